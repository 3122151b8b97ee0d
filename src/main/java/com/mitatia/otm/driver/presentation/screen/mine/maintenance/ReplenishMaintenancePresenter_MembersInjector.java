/*
 * Fills the injectable members of an existing ReplenishMaintenancePresenter. The only member is
 * the preferences field inherited from the BasePresenter part, set through
 * BasePresenter_MembersInjector. A fresh value is requested from preferencesProvider on every
 * injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReplenishMaintenancePresenter_MembersInjector implements MembersInjector<ReplenishMaintenancePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ReplenishMaintenancePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Returns a new injector on every call and keeps no cache.
   */
  public static MembersInjector<ReplenishMaintenancePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ReplenishMaintenancePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ReplenishMaintenancePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
