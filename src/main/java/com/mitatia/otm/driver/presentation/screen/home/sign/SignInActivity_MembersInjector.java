/*
 * Fills a SignInActivity's injected fields. injectMembers first sets the base activity's
 * Preferences through BaseActivity_MembersInjector, then sets the SignInPresenter field. Each
 * value is drawn from its Provider at the moment injection runs.
 */
package com.mitatia.otm.driver.presentation.screen.home.sign;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignInActivity_MembersInjector implements MembersInjector<SignInActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SignInPresenter> presenterProvider;

  public SignInActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SignInPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SignInActivity> create(Provider<Preferences> preferencesProvider,
      Provider<SignInPresenter> presenterProvider) {
    return new SignInActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SignInActivity instance) {
    // Preferences goes in before the presenter, so base-class state is set first. Each get() asks
    // the provider anew, so whether instances are shared depends on how the provider is scoped.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SignInActivity instance, SignInPresenter presenter) {
    // This is a direct field write, so presenter must stay non-private and visible within this
    // package.
    instance.presenter = presenter;
  }
}
