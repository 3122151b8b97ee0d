/*
 * Builds the presenter on demand for the dependency graph. get pulls an interactor and preferences
 * from the providers, calls the constructor, and also sets the base presenter's preferences field
 * through BasePresenter_MembersInjector. Each get returns a new instance. create wraps two
 * providers in a factory; newDrivingLicensePointsPresenter builds one directly from given values
 * without the base-field step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.info;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DrivingLicensePointsPresenter_Factory implements Factory<DrivingLicensePointsPresenter> {
  private final Provider<DriverInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DrivingLicensePointsPresenter_Factory(Provider<DriverInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DrivingLicensePointsPresenter get() {
    DrivingLicensePointsPresenter instance =
        new DrivingLicensePointsPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here: once for the constructor argument
    // and once for the inherited field.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DrivingLicensePointsPresenter_Factory create(
      Provider<DriverInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DrivingLicensePointsPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  public static DrivingLicensePointsPresenter newDrivingLicensePointsPresenter(
      DriverInteractor oilInteractor, Preferences preferences) {
    return new DrivingLicensePointsPresenter(oilInteractor, preferences);
  }
}
