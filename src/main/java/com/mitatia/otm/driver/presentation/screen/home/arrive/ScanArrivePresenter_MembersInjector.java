/*
 * Fills the injectable fields of a ScanArrivePresenter that already exists. injectMembers gets a
 * Preferences from the held provider and passes it to BasePresenter_MembersInjector for the base
 * class field. The interactor and the constructor-set preferences field are left as they are.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanArrivePresenter_MembersInjector
    implements MembersInjector<ScanArrivePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ScanArrivePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScanArrivePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ScanArrivePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ScanArrivePresenter instance) {
    // The provider is queried again each time injectMembers runs.
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
  }
}
