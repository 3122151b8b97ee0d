/*
 * Dagger member injector for NewMassLossScanVinActivity. `create` wraps a Preferences provider,
 * and each `injectMembers` call takes a value from that provider and passes it to BaseActivity's
 * injector. That injector fills the inherited preferences field, and no other field of the
 * activity is set here.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewMassLossScanVinActivity_MembersInjector implements MembersInjector<NewMassLossScanVinActivity> {
  private final Provider<Preferences> preferencesProvider;

  public NewMassLossScanVinActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NewMassLossScanVinActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new NewMassLossScanVinActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NewMassLossScanVinActivity instance) {
    // The injection is delegated to the base class's static helper, so the rules for the
    // preferences field stay in one place.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());}
}
