/*
 * Sets the preferences member that DriverFeePresenter inherits from BasePresenter on an existing
 * instance; the interactor and construction are left to DriverFeePresenter_Factory.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFeePresenter_MembersInjector implements MembersInjector<DriverFeePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DriverFeePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DriverFeePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DriverFeePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DriverFeePresenter instance) {
    // Draws a new value from the provider on every call, so injecting twice can store different
    // objects under an unscoped provider.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
