/*
 * Dagger factory for CompleteMaintenanceInfoPresenter. get() builds the presenter with both
 * provided dependencies and then sets BasePresenter's Preferences field, so each get() asks
 * preferencesProvider twice. create builds a factory from providers.
 * newCompleteMaintenanceInfoPresenter calls the constructor alone.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteMaintenanceInfoPresenter_Factory
    implements Factory<CompleteMaintenanceInfoPresenter> {
  private final Provider<MaintenanceInteractor> maintenanceInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CompleteMaintenanceInfoPresenter_Factory(
      Provider<MaintenanceInteractor> maintenanceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.maintenanceInteractorProvider = maintenanceInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompleteMaintenanceInfoPresenter get() {
    CompleteMaintenanceInfoPresenter instance =
        new CompleteMaintenanceInfoPresenter(
            maintenanceInteractorProvider.get(), preferencesProvider.get());
    // This member injection comes after construction, so the base field is set on an already-built
    // presenter. Whether it holds the same object as mPreferences depends on the provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CompleteMaintenanceInfoPresenter_Factory create(
      Provider<MaintenanceInteractor> maintenanceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CompleteMaintenanceInfoPresenter_Factory(
        maintenanceInteractorProvider, preferencesProvider);
  }

  /**
   * Skips member injection, so a presenter built this way has no BasePresenter preferences unless
   * it is injected separately.
   */
  public static CompleteMaintenanceInfoPresenter newCompleteMaintenanceInfoPresenter(
      MaintenanceInteractor maintenanceInteractor,
      Preferences preferences) {
    return new CompleteMaintenanceInfoPresenter(maintenanceInteractor, preferences);
  }
}
