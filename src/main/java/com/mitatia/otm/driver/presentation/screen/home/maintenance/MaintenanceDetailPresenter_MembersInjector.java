/*
 * Completes an existing MaintenanceDetailPresenter by setting only the base presenter's
 * preferences field, fetched from the provider on each injectMembers call. The interactor is left
 * alone, since it arrives through the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailPresenter_MembersInjector
    implements MembersInjector<MaintenanceDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MaintenanceDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaintenanceDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MaintenanceDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
