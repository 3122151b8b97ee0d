/*
 * Supplies a WelcomeActivity with its Preferences through the base activity's injector. create
 * builds one of these injectors from a provider, and injectMembers pulls a value from that
 * provider each time it is called.
 */
package com.mitatia.otm.driver.presentation.screen;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WelcomeActivity_MembersInjector implements MembersInjector<WelcomeActivity> {
  /**
   * get is called once for each injectMembers call, not when this injector is built.
   */
  private final Provider<Preferences> preferencesProvider;

  public WelcomeActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new WelcomeActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
