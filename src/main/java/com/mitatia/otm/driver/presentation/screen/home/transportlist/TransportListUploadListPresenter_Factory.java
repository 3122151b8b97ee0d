/*
 * Dagger factory for TransportListUploadListPresenter. get builds the presenter from an interactor
 * and a Preferences, then also sets the preferences field that BasePresenter declares, using the
 * member injector. The static create builds the factory, and newTransportListUploadListPresenter
 * builds a presenter from values passed in directly.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListUploadListPresenter_Factory implements Factory<TransportListUploadListPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListUploadListPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListUploadListPresenter get() {
    TransportListUploadListPresenter instance = new TransportListUploadListPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here, so the constructor argument and the
    // base field get the same object only if the binding is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TransportListUploadListPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new TransportListUploadListPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Unlike get, this leaves BasePresenter's preferences field unset.
   */
  public static TransportListUploadListPresenter newTransportListUploadListPresenter(
      DispatchInteractor interactor, Preferences preferences) {
    return new TransportListUploadListPresenter(interactor, preferences);
  }
}
