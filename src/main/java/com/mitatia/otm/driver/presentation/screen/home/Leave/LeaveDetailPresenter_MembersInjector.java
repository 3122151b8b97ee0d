/*
 * Injects only the base presenter's preferences into an existing LeaveDetailPresenter, taking a
 * value from the provider on each injectMembers call. The presenter's own interactor and
 * preferences come through its constructor instead.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveDetailPresenter_MembersInjector implements MembersInjector<LeaveDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LeaveDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LeaveDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new LeaveDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LeaveDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
