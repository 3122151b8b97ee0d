/*
 * Sets the injected members of an already-built MaintenancePresenter. injectMembers takes a
 * Preferences from the provider and hands it to the base presenter's injector; that is the only
 * field this class sets. create builds the injector from that provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenancePresenter_MembersInjector implements MembersInjector<MaintenancePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MaintenancePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaintenancePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MaintenancePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MaintenancePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
