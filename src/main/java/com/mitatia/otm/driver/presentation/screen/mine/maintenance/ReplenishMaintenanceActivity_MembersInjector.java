/*
 * Fills the activity's injected fields with Dagger. injectMembers takes one Preferences and one
 * presenter from the providers given to the constructor or to create, and assigns them to the
 * instance.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplenishMaintenanceActivity_MembersInjector implements MembersInjector<ReplenishMaintenanceActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReplenishMaintenancePresenter> presenterProvider;

  public ReplenishMaintenanceActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<ReplenishMaintenancePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReplenishMaintenanceActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ReplenishMaintenancePresenter> presenterProvider) {
    return new ReplenishMaintenanceActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReplenishMaintenanceActivity instance) {
    // The base class's preferences field is set before the presenter, and each value comes from a
    // provider call made on every injection.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly, which requires the activity's presenter field to be non-private
   * and in this package.
   */
  public static void injectPresenter(
      ReplenishMaintenanceActivity instance, ReplenishMaintenancePresenter presenter) {
    instance.presenter = presenter;
  }
}
