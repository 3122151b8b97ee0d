/*
 * Injects an activity's preferences and presenter from two providers. injectMembers first sets the
 * base-class preferences through the base injector and then sets the activity's own presenter
 * field. The static create and injectMLoginPresenter methods let callers build the injector or set
 * the presenter alone.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoginPasswordActivity_MembersInjector implements MembersInjector<LoginPasswordActivity> {
  /**
   * Each provider is asked for a value on every injectMembers call. Whether the same instance
   * comes back depends on how the provider is scoped.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoginPasswordPresenter> mLoginPresenterProvider;

  public LoginPasswordActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<LoginPasswordPresenter> mLoginPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mLoginPresenterProvider = mLoginPresenterProvider;
  }

  public static MembersInjector<LoginPasswordActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<LoginPasswordPresenter> mLoginPresenterProvider) {
    return new LoginPasswordActivity_MembersInjector(preferencesProvider, mLoginPresenterProvider);
  }

  @Override
  public void injectMembers(LoginPasswordActivity instance) {
    // The base preferences are set first, then the presenter. Both are set before
    // initViewsAndEvents uses them.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMLoginPresenter(instance, mLoginPresenterProvider.get());
  }

  public static void injectMLoginPresenter(LoginPasswordActivity instance,
      LoginPasswordPresenter mLoginPresenter) {
    instance.mLoginPresenter = mLoginPresenter;
  }
}
