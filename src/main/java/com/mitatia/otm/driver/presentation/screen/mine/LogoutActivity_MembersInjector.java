/*
 * Fills a LogoutActivity's injected members: injectMembers takes one Preferences and one
 * LogoutPresenter from their Providers, sets the Preferences through the base activity's injector
 * and sets the presenter through injectPresenter. The activity triggers this from
 * injectDependencies through its component, and initPresenter later returns the presenter set
 * here.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LogoutActivity_MembersInjector implements MembersInjector<LogoutActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LogoutPresenter> presenterProvider;

  public LogoutActivity_MembersInjector(
      Provider<Preferences> preferencesProvider, Provider<LogoutPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LogoutActivity> create(
      Provider<Preferences> preferencesProvider, Provider<LogoutPresenter> presenterProvider) {
    return new LogoutActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LogoutActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Being static, this lets the presenter be assigned directly, without going through a Provider.
   */
  public static void injectPresenter(LogoutActivity instance, LogoutPresenter presenter) {
    instance.presenter = presenter;
  }
}
