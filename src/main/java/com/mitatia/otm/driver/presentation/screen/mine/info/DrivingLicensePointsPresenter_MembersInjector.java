/*
 * Sets the presenter's one injectable inherited field, the BasePresenter preferences, pulling a
 * value from its provider each time injectMembers runs. It covers only that base field; the
 * interactor arrives through the presenter's constructor.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingLicensePointsPresenter_MembersInjector implements MembersInjector<DrivingLicensePointsPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DrivingLicensePointsPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DrivingLicensePointsPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DrivingLicensePointsPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DrivingLicensePointsPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
