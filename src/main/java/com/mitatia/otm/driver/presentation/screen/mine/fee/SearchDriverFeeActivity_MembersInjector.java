/*
 * Fills SearchDriverFeeActivity's injected members on an existing instance. injectMembers sets the
 * base activity's preferences through BaseActivity_MembersInjector, then stores a
 * DriverFeePresenter in the presenter field. Both values come from the providers given to create
 * or to the constructor, and injectPresenter can also be called alone to set only the presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchDriverFeeActivity_MembersInjector implements MembersInjector<SearchDriverFeeActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DriverFeePresenter> presenterProvider;

  public SearchDriverFeeActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<DriverFeePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SearchDriverFeeActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DriverFeePresenter> presenterProvider) {
    return new SearchDriverFeeActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SearchDriverFeeActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The presenter must be set before initPresenter runs, because that method only returns this
    // field.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A plain field write with no null check; a null presenter is stored as it is.
   */
  public static void injectPresenter(SearchDriverFeeActivity instance, DriverFeePresenter presenter) {
    instance.presenter = presenter;
  }
}
