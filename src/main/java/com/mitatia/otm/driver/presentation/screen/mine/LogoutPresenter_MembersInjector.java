/*
 * Sets the base presenter's Preferences member on an existing LogoutPresenter by taking one value
 * from the Provider and passing it to BasePresenter_MembersInjector. LogoutPresenter_Factory.get
 * performs the same step after construction.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutPresenter_MembersInjector implements MembersInjector<LogoutPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LogoutPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LogoutPresenter> create(Provider<Preferences> preferencesProvider) {
    return new LogoutPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LogoutPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
