/*
 * Injects SetEnvActivity by passing the provider's Preferences to BaseActivity's static
 * injectPreferences, so the inherited preferences field is the only member it sets. The provider
 * is read once on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SetEnvActivity_MembersInjector implements MembersInjector<SetEnvActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SetEnvActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SetEnvActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new SetEnvActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SetEnvActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
