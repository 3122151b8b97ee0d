/*
 * Builds CompleteReplenishMaintenanceInfoPresenter for Dagger from two providers. get() calls the
 * constructor with an interactor and preferences, then sets the preferences field inherited from
 * BasePresenter through BasePresenter_MembersInjector. Both the constructor fields and the base
 * field are therefore filled before the instance is returned.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteReplenishMaintenanceInfoPresenter_Factory
    implements Factory<CompleteReplenishMaintenanceInfoPresenter> {
  private final Provider<MaintenanceInteractor> maintenanceInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CompleteReplenishMaintenanceInfoPresenter_Factory(
      Provider<MaintenanceInteractor> maintenanceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.maintenanceInteractorProvider = maintenanceInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompleteReplenishMaintenanceInfoPresenter get() {
    CompleteReplenishMaintenanceInfoPresenter instance =
        newCompleteReplenishMaintenanceInfoPresenter(
            maintenanceInteractorProvider.get(), preferencesProvider.get());
    // The presenter's constructor only assigns its own two fields, so this call is what fills the
    // BasePresenter field.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CompleteReplenishMaintenanceInfoPresenter_Factory create(
      Provider<MaintenanceInteractor> maintenanceInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CompleteReplenishMaintenanceInfoPresenter_Factory(
        maintenanceInteractorProvider, preferencesProvider);
  }

  /**
   * Constructs without member injection; code calling it directly gets no BasePresenter
   * preferences set.
   */
  public static CompleteReplenishMaintenanceInfoPresenter newCompleteReplenishMaintenanceInfoPresenter(
      MaintenanceInteractor maintenanceInteractor, Preferences preferences) {
    return new CompleteReplenishMaintenanceInfoPresenter(maintenanceInteractor, preferences);
  }
}
