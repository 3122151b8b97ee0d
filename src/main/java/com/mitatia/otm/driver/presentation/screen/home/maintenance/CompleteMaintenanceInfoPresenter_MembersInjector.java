/*
 * Sets the Preferences field inherited from BasePresenter on an existing
 * CompleteMaintenanceInfoPresenter, through BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteMaintenanceInfoPresenter_MembersInjector
    implements MembersInjector<CompleteMaintenanceInfoPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CompleteMaintenanceInfoPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CompleteMaintenanceInfoPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CompleteMaintenanceInfoPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CompleteMaintenanceInfoPresenter instance) {
    // The provider is asked on every call, and only the base-class field is set; mPreferences from
    // the constructor is not touched.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
