/*
 * Fills the activity's injected fields, each pulled from its provider at injection time. The base
 * activity's preferences are set through BaseActivity_MembersInjector, then the screen's
 * presenter. The presenter field must be set before initPresenter returns it to the base class.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DrivingLicensePointsActivity_MembersInjector implements MembersInjector<DrivingLicensePointsActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DrivingLicensePointsPresenter> presenterProvider;

  public DrivingLicensePointsActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DrivingLicensePointsPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DrivingLicensePointsActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DrivingLicensePointsPresenter> presenterProvider) {
    return new DrivingLicensePointsActivity_MembersInjector(
      preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DrivingLicensePointsActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, so the activity's presenter field cannot become
   * private without breaking this.
   */
  public static void injectPresenter(DrivingLicensePointsActivity instance,
      DrivingLicensePointsPresenter presenter) {
    instance.presenter = presenter;
  }
}
