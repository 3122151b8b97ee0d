/*
 * Builds LoginPasswordPresenter instances from an interactor provider and a preferences provider.
 * get calls the constructor and then sets the base-class preferences field.
 * newLoginPasswordPresenter calls only the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPasswordPresenter_Factory implements Factory<LoginPasswordPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginPasswordPresenter_Factory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPasswordPresenter get() {
    // The preferences provider is asked twice, once for the constructor and once for the base
    // field. The two values are the same object only if the provider returns a shared instance.
    LoginPasswordPresenter instance = new LoginPasswordPresenter(loginInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LoginPasswordPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginPasswordPresenter_Factory(loginInteractorProvider, preferencesProvider);
  }

  /**
   * This path skips base-field injection, so the BasePresenter preferences are not set by it.
   */
  public static LoginPasswordPresenter newLoginPasswordPresenter(LoginInteractor loginInteractor,
      Preferences preferences) {
    return new LoginPasswordPresenter(loginInteractor, preferences);
  }
}
