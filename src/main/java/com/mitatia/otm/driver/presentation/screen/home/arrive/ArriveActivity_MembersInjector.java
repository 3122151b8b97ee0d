/*
 * Fills an ArriveActivity's injected fields after it is built. injectMembers first sets the base
 * activity's preferences through the base injector, then assigns the presenter field from its
 * provider. Each call asks both providers again, so whether the same objects come back depends on
 * how those providers are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveActivity_MembersInjector implements MembersInjector<ArriveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArrivePresenter> presenterProvider;

  public ArriveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ArrivePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArriveActivity> create(Provider<Preferences> preferencesProvider,
      Provider<ArrivePresenter> presenterProvider) {
    return new ArriveActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArriveActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly with no null check; injectMembers calls it
   * after the preferences step.
   */
  public static void injectPresenter(ArriveActivity instance, ArrivePresenter presenter) {
    instance.presenter = presenter;
  }
}
