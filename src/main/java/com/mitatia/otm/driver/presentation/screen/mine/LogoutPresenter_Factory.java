/*
 * Builds LogoutPresenter instances: get constructs one from a LoginInteractor and a Preferences
 * taken from the Providers, then sets the base presenter's Preferences member, so it asks the
 * Preferences Provider twice for each instance. newLogoutPresenter only calls the constructor and
 * leaves that base member unset.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.LoginInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LogoutPresenter_Factory implements Factory<LogoutPresenter> {
  private final Provider<LoginInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public LogoutPresenter_Factory(
      Provider<LoginInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LogoutPresenter get() {
    LogoutPresenter instance =
        new LogoutPresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor stores its Preferences in mPreferences; this call fills the separate member
    // on the base presenter.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static LogoutPresenter_Factory create(
      Provider<LoginInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new LogoutPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static LogoutPresenter newLogoutPresenter(
      LoginInteractor interactor, Preferences preferences) {
    return new LogoutPresenter(interactor, preferences);
  }
}
