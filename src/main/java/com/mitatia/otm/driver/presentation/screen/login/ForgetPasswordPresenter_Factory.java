/*
 * Builds ForgetPasswordPresenter for Dagger. get constructs the presenter from the interactor and
 * Preferences providers, then hands it to the BasePresenter injector so the inherited Preferences
 * field is filled too. create wraps the two providers in a factory, while
 * newForgetPasswordPresenter constructs the presenter directly and skips the base-class injection
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.login;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ForgetPasswordPresenter_Factory implements Factory<ForgetPasswordPresenter> {
  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ForgetPasswordPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider, Provider<Preferences> preferencesProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ForgetPasswordPresenter get() {
    ForgetPasswordPresenter instance = new ForgetPasswordPresenter(loginInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider is asked a second time here; whether this is the same object passed to
    // the constructor depends on that provider's scoping.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ForgetPasswordPresenter_Factory create(Provider<LoginInteractor> loginInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new ForgetPasswordPresenter_Factory(loginInteractorProvider, preferencesProvider);
  }

  public static ForgetPasswordPresenter newForgetPasswordPresenter(LoginInteractor loginInteractor, Preferences preferences) {
    return new ForgetPasswordPresenter(loginInteractor, preferences);
  }
}
