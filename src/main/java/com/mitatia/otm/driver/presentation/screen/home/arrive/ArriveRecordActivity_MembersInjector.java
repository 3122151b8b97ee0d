/*
 * Fills ArriveRecordActivity's injected members. Preferences goes into the base activity through
 * BaseActivity_MembersInjector, and then the presenter field is set. Both values come fresh from
 * their providers on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveRecordActivity_MembersInjector
    implements MembersInjector<ArriveRecordActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ArriveRecordPresenter> presenterProvider;

  public ArriveRecordActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<ArriveRecordPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ArriveRecordActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ArriveRecordPresenter> presenterProvider) {
    return new ArriveRecordActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ArriveRecordActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The base-class preferences are set first and the screen's own presenter second.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter field can be set without a members-injector instance; it writes the
   * package-visible field directly.
   */
  public static void injectPresenter(
      ArriveRecordActivity instance, ArriveRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
