/*
 * Supplies MaintenanceDetailPresenter instances. get() builds one from the interactor and
 * preferences providers through newMaintenanceDetailPresenter. It then sets the base presenter's
 * preferences field through BasePresenter_MembersInjector before returning it. create wraps a pair
 * of providers in a new factory.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_Factory implements Factory<MaintenanceDetailPresenter> {
  private final Provider<MaintenanceInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaintenanceDetailPresenter_Factory(Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaintenanceDetailPresenter get() {
    MaintenanceDetailPresenter instance = newMaintenanceDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // Preferences are fetched a second time for the base class field, so this field and the
    // constructor's mPreferences are the same object only if the provider returns a shared
    // instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MaintenanceDetailPresenter_Factory create(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MaintenanceDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static MaintenanceDetailPresenter newMaintenanceDetailPresenter(
      MaintenanceInteractor interactor, Preferences preferences) {
    return new MaintenanceDetailPresenter(interactor, preferences);
  }
}
