/*
 * Fills a MainActivity's injected fields from two providers. It sets the base class's preferences
 * field through the base injector first, then the presenter field. Each injectMembers call asks
 * both providers again, so whether the activity gets shared or fresh objects depends on how those
 * providers are bound.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainActivity_MembersInjector implements MembersInjector<MainActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MainPresenter> presenterProvider;

  public MainActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MainPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MainActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MainPresenter> presenterProvider) {
    return new MainActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MainActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigning the field directly requires presenter to be at least package-visible in
   * MainActivity.
   */
  public static void injectPresenter(MainActivity instance, MainPresenter presenter) {
    instance.presenter = presenter;
  }
}
