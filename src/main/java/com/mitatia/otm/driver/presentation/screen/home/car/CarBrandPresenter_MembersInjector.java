/*
 * Sets the preferences field that a CarBrandPresenter inherits from its base class, taking a fresh
 * value from the provider on each injectMembers call. The interactor and preferences set by the
 * constructor are left alone, so it works on a presenter that already exists.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandPresenter_MembersInjector implements MembersInjector<CarBrandPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CarBrandPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CarBrandPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CarBrandPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(CarBrandPresenter instance) {
    // The provider is asked on every call, so each injection can receive a different instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
