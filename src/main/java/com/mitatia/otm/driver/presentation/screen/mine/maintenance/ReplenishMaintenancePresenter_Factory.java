/*
 * Builds ReplenishMaintenancePresenter instances for dependency injection. get() pulls a
 * MaintenanceInteractor and Preferences from the providers, passes them to the constructor, then
 * sets the preferences member of the BasePresenter part. The static create and
 * newReplenishMaintenancePresenter helpers let callers build the factory or a bare presenter
 * without a provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaintenanceInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReplenishMaintenancePresenter_Factory implements Factory<ReplenishMaintenancePresenter> {
  private final Provider<MaintenanceInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReplenishMaintenancePresenter_Factory(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReplenishMaintenancePresenter get() {
    // preferencesProvider.get() is called twice, once for the constructor argument and once for
    // member injection, so both slots come from separate provider requests.
    ReplenishMaintenancePresenter instance =
        newReplenishMaintenancePresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ReplenishMaintenancePresenter_Factory create(
      Provider<MaintenanceInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReplenishMaintenancePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ReplenishMaintenancePresenter newReplenishMaintenancePresenter(
      MaintenanceInteractor interactor, Preferences preferences) {
    return new ReplenishMaintenancePresenter(interactor, preferences);
  }
}
