/*
 * Builds WaybillUploadPresenter instances for the object graph. get pulls a DispatchInteractor and
 * a Preferences from the stored providers and calls the two-argument constructor. It then passes a
 * Preferences to BasePresenter_MembersInjector.injectPreferences before returning the presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WaybillUploadPresenter_Factory implements Factory<WaybillUploadPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public WaybillUploadPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public WaybillUploadPresenter get() {
    // Preferences is requested from its provider twice, once for the constructor and once for
    // member injection; unless that provider is scoped, the two calls may yield different objects.
    WaybillUploadPresenter instance = new WaybillUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static WaybillUploadPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new WaybillUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls the constructor only and skips the injectPreferences step that get performs.
   */
  public static WaybillUploadPresenter newWaybillUploadPresenter(DispatchInteractor interactor,
      Preferences preferences) {
    return new WaybillUploadPresenter(interactor, preferences);
  }
}
