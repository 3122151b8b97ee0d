/*
 * Dagger factory for TransportListUploadPresenter, built the same way as the list presenter's
 * factory. get builds the presenter from an interactor and a Preferences, then sets the
 * preferences field that BasePresenter declares through the member injector. The static create
 * returns a factory, and newTransportListUploadPresenter builds a presenter directly from the
 * values passed in.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListUploadPresenter_Factory implements Factory<TransportListUploadPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListUploadPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListUploadPresenter get() {
    TransportListUploadPresenter instance = new TransportListUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second preferencesProvider.get() call here means the constructor argument and the base
    // field match only if the binding is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TransportListUploadPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new TransportListUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Builds through the constructor alone, so BasePresenter's preferences field stays unset.
   */
  public static TransportListUploadPresenter newTransportListUploadPresenter(
      DispatchInteractor interactor, Preferences preferences) {
    return new TransportListUploadPresenter(interactor, preferences);
  }
}
