/*
 * Fills the preferences member that DriverFeeDetailPresenter inherits from its base presenter, on
 * an instance that already exists; it neither constructs the presenter nor supplies its
 * interactor.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFeeDetailPresenter_MembersInjector implements MembersInjector<DriverFeeDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DriverFeeDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DriverFeeDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DriverFeeDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DriverFeeDetailPresenter instance) {
    // Each call draws a new value from the provider, so under an unscoped provider, repeated
    // injection can hand the presenter a different Preferences object.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
