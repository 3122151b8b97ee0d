/*
 * Injects HistoryCheckActivity's fields: first the preferences field declared in BaseActivity,
 * then the presenter field, each fetched from its provider at injection time.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HistoryCheckActivity_MembersInjector
    implements MembersInjector<HistoryCheckActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<HistoryCheckPresenter> presenterProvider;

  public HistoryCheckActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<HistoryCheckPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<HistoryCheckActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<HistoryCheckPresenter> presenterProvider) {
    return new HistoryCheckActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(HistoryCheckActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static helper used by injectMembers. It writes the package-private field directly, which
   * works only because this class shares the activity's package.
   */
  public static void injectPresenter(HistoryCheckActivity instance,
      HistoryCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
