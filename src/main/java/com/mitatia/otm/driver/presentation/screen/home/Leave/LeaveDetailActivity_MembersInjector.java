/*
 * Fills LeaveDetailActivity's injected members from two providers. injectMembers first sets the
 * base activity's preferences, then takes a presenter from presenterProvider and stores it in the
 * activity's presenter field. The constructor and create only keep the providers; nothing is
 * fetched until injectMembers runs.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveDetailActivity_MembersInjector implements MembersInjector<LeaveDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LeaveDetailPresenter> presenterProvider;

  public LeaveDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<LeaveDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaveDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<LeaveDetailPresenter> presenterProvider) {
    return new LeaveDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LeaveDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    instance.presenter = presenterProvider.get();
  }

  /**
   * Sets only the presenter, without touching the base preferences.
   */
  public static void injectPresenter(
      LeaveDetailActivity instance, LeaveDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
