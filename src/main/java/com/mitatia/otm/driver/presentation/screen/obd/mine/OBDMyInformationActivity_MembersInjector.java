/*
 * Sets the inherited Preferences field on an OBDMyInformationActivity that already exists. It
 * takes a value from its provider and hands it to BaseActivity_MembersInjector; initViewsAndEvents
 * reads that field.
 */
package com.mitatia.otm.driver.presentation.screen.obd.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OBDMyInformationActivity_MembersInjector implements MembersInjector<OBDMyInformationActivity> {
  private final Provider<Preferences> preferencesProvider;

  public OBDMyInformationActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OBDMyInformationActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new OBDMyInformationActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(OBDMyInformationActivity instance) {
    // Asks the provider for a Preferences on every injectMembers call instead of keeping one
    // value.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
