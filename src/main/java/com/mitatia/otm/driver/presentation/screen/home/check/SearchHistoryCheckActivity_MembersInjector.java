/*
 * Fills a SearchHistoryCheckActivity's injected fields from two providers: the base class's
 * preferences first, then the presenter. A provider's get is called on every injectMembers, so
 * whether each injection yields a fresh or a shared instance depends on how that provider is
 * bound.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchHistoryCheckActivity_MembersInjector
    implements MembersInjector<SearchHistoryCheckActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<HistoryCheckPresenter> presenterProvider;

  public SearchHistoryCheckActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<HistoryCheckPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchHistoryCheckActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<HistoryCheckPresenter> presenterProvider) {
    return new SearchHistoryCheckActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchHistoryCheckActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, which is why that field cannot be
   * private.
   */
  public static void injectPresenter(
      SearchHistoryCheckActivity instance, HistoryCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
