/*
 * Sets the inherited BasePresenter preferences on an existing LoginPresenter, fetching a value
 * from the provider on every injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPresenter_MembersInjector implements MembersInjector<LoginPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LoginPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoginPresenter> create(Provider<Preferences> preferencesProvider) {
    return new LoginPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoginPresenter instance) {
    // Only the inherited field is set; the interactor and preferences fields come from the
    // constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
