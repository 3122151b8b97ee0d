/*
 * Builds a new list presenter on every get call from the interactor and preferences providers,
 * then also sets the base presenter's preferences field. create wraps the two providers in a
 * factory. newTransportListPresenter builds a presenter from ready values and does not set the
 * base field.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListPresenter_Factory implements Factory<TransportListPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListPresenter get() {
    TransportListPresenter instance = new TransportListPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second preferencesProvider.get call feeds the base field, so it matches the constructor
    // argument only when that provider returns a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TransportListPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new TransportListPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static TransportListPresenter newTransportListPresenter(DispatchInteractor interactor,
      Preferences preferences) {
    return new TransportListPresenter(interactor, preferences);
  }
}
