/*
 * Fills only the preferences field SDScanVinPresenter inherits from BasePresenter, taking a new
 * value from the provider on each injectMembers call. The interactor and mPreferences must already
 * have been set through the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SDScanVinPresenter_MembersInjector implements MembersInjector<SDScanVinPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SDScanVinPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SDScanVinPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SDScanVinPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SDScanVinPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
