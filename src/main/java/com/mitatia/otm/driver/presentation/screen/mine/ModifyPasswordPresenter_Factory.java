/*
 * Builds ModifyPasswordPresenter instances for Dagger. get constructs one from the interactor and
 * preferences providers, then sets the BasePresenter preferences field through the base injector.
 * preferencesProvider.get is called twice per get, so the constructor argument and the base field
 * are the same object only if that provider hands out a shared instance.
 * newModifyPasswordPresenter only calls the constructor and skips the base-field step.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ModifyPasswordPresenter_Factory implements Factory<ModifyPasswordPresenter> {

  private final Provider<LoginInteractor> loginInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ModifyPasswordPresenter_Factory(Provider<LoginInteractor> loginInteractorProvider,
                                         Provider<Preferences> preferencesProvider) {
    this.loginInteractorProvider = loginInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ModifyPasswordPresenter get() {
    ModifyPasswordPresenter instance = new ModifyPasswordPresenter(loginInteractorProvider.get(), preferencesProvider.get());
    // Field injection needs an existing instance, so it follows construction.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ModifyPasswordPresenter_Factory create(Provider<LoginInteractor> loginInteractorProvider,
                                                       Provider<Preferences> preferencesProvider) {
    return new ModifyPasswordPresenter_Factory(loginInteractorProvider, preferencesProvider);
  }

  /**
   * Proxies {@link ModifyPasswordPresenter#ModifyPasswordPresenter(LoginInteractor, Preferences)}.
   */
  public static ModifyPasswordPresenter newModifyPasswordPresenter(LoginInteractor loginInteractor,
                                                                   Preferences preferences) {
    return new ModifyPasswordPresenter(loginInteractor, preferences);
  }
}
