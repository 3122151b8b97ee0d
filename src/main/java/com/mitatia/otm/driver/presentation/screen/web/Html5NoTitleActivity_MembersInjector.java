/*
 * Supplies an Html5NoTitleActivity with its dependencies. injectMembers sets the base activity's
 * preferences and then the presenter, pulling a value from each Provider on every call.
 * injectPresenter assigns the field directly, so that field must be non-private in the activity.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Html5NoTitleActivity_MembersInjector implements MembersInjector<Html5NoTitleActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<Html5NoTitlePresenter> presenterProvider;

  public Html5NoTitleActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<Html5NoTitlePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<Html5NoTitleActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<Html5NoTitlePresenter> presenterProvider) {
    return new Html5NoTitleActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(Html5NoTitleActivity instance) {
    // The base class field is set first, through its own injector, then the subclass's presenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a presenter already in hand can be assigned without a Provider.
   */
  public static void injectPresenter(
      Html5NoTitleActivity instance, Html5NoTitlePresenter presenter) {
    instance.presenter = presenter;
  }
}
