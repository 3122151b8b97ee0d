/*
 * Sets the injected fields of a SelectFittingActivity. injectMembers applies the base activity's
 * preferences first and then the presenter, fetching both from their providers when called. The
 * activity reads presenter in initViewsAndEvents and initPresenter, so injection has to run before
 * either of them.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFittingActivity_MembersInjector
    implements MembersInjector<SelectFittingActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectFittingPresenter> presenterProvider;

  public SelectFittingActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<SelectFittingPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFittingActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SelectFittingPresenter> presenterProvider) {
    return new SelectFittingActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectFittingActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      SelectFittingActivity instance, SelectFittingPresenter presenter) {
    // This is a plain field write, so presenter has to be reachable from this package.
    instance.presenter = presenter;
  }
}
