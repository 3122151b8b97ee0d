/*
 * Injects members into an existing LeaveRecordPresenter. Its only step is setting the base
 * presenter's preferences through BasePresenter_MembersInjector with a value from the provider,
 * and create() builds the injector around that provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveRecordPresenter_MembersInjector implements MembersInjector<LeaveRecordPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LeaveRecordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LeaveRecordPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new LeaveRecordPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LeaveRecordPresenter instance) {
    // The provider is asked on every call, so each injection gets whatever it currently returns.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
