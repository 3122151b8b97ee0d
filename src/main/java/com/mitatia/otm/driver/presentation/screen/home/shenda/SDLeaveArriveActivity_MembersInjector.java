/*
 * Fills the two injected fields of an SDLeaveArriveActivity, one from a Preferences provider and
 * one from a presenter provider. injectMembers takes a value from each provider on every call,
 * setting the base-class preferences first and the presenter second. Other callers can use the
 * static injectPresenter to set the presenter field directly.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SDLeaveArriveActivity_MembersInjector implements MembersInjector<SDLeaveArriveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SDLeaveArrivePresenter> presenterProvider;

  public SDLeaveArriveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SDLeaveArrivePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SDLeaveArriveActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SDLeaveArrivePresenter> presenterProvider) {
    return new SDLeaveArriveActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SDLeaveArriveActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SDLeaveArriveActivity instance,
      SDLeaveArrivePresenter presenter) {
    // Writes straight to the activity's presenter field, so that field cannot be private and must
    // stay reachable from this package.
    instance.presenter = presenter;
  }
}
