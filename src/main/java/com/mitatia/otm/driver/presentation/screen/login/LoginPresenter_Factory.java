/*
 * Builds LoginPresenter instances from an interactor provider and a preferences provider. get runs
 * the constructor and then sets the BasePresenter preferences field. newLoginPresenter only runs
 * the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginPresenter_Factory implements Factory<LoginPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginPresenter_Factory(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginPresenter get() {
    // The preferences provider is called twice, for the constructor and for the base field. The
    // two values are shared only if the provider returns one instance.
    LoginPresenter instance = new LoginPresenter(loginInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LoginPresenter_Factory create(
      Provider<LoginInteractor> loginInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new LoginPresenter_Factory(loginInteractorProvider, preferencesProvider);
  }

  /**
   * No base-field injection happens here, so callers of this method must set the preferences field
   * themselves if it is needed.
   */
  public static LoginPresenter newLoginPresenter(LoginInteractor loginInteractor,
      Preferences preferences) {
    return new LoginPresenter(loginInteractor, preferences);
  }
}
