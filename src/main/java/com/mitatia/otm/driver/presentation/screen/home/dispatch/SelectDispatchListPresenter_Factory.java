/*
 * Dagger factory for the presenter. get() constructs it from the interactor and Preferences
 * providers, then sets the Preferences field declared by BasePresenter through its members
 * injector, so the presenter receives Preferences both as a constructor argument and as the base
 * field.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectDispatchListPresenter_Factory implements Factory<SelectDispatchListPresenter> {
  private final Provider<DriverFeeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectDispatchListPresenter_Factory(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectDispatchListPresenter get() {
    SelectDispatchListPresenter instance = new SelectDispatchListPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here; whether both calls return the same
    // object depends on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectDispatchListPresenter_Factory create(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectDispatchListPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls only the constructor, so the BasePresenter Preferences field stays unset unless the
   * caller injects it separately.
   */
  public static SelectDispatchListPresenter newSelectDispatchListPresenter(
      DriverFeeInteractor interactor, Preferences preferences) {
    return new SelectDispatchListPresenter(interactor, preferences);
  }
}
