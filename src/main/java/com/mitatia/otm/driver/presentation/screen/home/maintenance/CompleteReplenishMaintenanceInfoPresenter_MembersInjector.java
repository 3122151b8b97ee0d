/*
 * Fills the members of an existing CompleteReplenishMaintenanceInfoPresenter for Dagger. The only
 * member it touches is the preferences field inherited from BasePresenter, taken from the provider
 * on each injectMembers call. The interactor and preferences passed to the constructor are left as
 * they are.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteReplenishMaintenanceInfoPresenter_MembersInjector
    implements MembersInjector<CompleteReplenishMaintenanceInfoPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CompleteReplenishMaintenanceInfoPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CompleteReplenishMaintenanceInfoPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CompleteReplenishMaintenanceInfoPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CompleteReplenishMaintenanceInfoPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
