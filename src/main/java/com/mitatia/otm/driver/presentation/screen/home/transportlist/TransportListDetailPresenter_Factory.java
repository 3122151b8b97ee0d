/*
 * Builds a new detail presenter on every get call, passing the interactor and preferences to the
 * constructor and then also setting the base presenter's preferences field. create wraps the two
 * providers in a factory. newTransportListDetailPresenter builds a presenter from ready values and
 * does not set the base field.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.TransportListDetailInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListDetailPresenter_Factory implements Factory<TransportListDetailPresenter> {
  private final Provider<TransportListDetailInteractor> transportListDetailInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListDetailPresenter_Factory(
      Provider<TransportListDetailInteractor> transportListDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.transportListDetailInteractorProvider = transportListDetailInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListDetailPresenter get() {
    TransportListDetailPresenter instance = new TransportListDetailPresenter(transportListDetailInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get is called a second time here, so the constructor argument and the
    // base field are the same object only if that provider returns a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TransportListDetailPresenter_Factory create(
      Provider<TransportListDetailInteractor> transportListDetailInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new TransportListDetailPresenter_Factory(transportListDetailInteractorProvider, preferencesProvider);
  }

  public static TransportListDetailPresenter newTransportListDetailPresenter(
      TransportListDetailInteractor interactor, Preferences preferences) {
    return new TransportListDetailPresenter(interactor, preferences);
  }
}
