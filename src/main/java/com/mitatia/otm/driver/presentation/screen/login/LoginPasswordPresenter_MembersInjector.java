/*
 * Injects only the BasePresenter preferences field of an existing LoginPasswordPresenter. It
 * fetches a value from the provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordPresenter_MembersInjector implements MembersInjector<LoginPasswordPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LoginPasswordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginPasswordPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new LoginPasswordPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoginPasswordPresenter instance) {
    // The presenter's own fields are set by its constructor, so only the inherited field is set
    // here.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
