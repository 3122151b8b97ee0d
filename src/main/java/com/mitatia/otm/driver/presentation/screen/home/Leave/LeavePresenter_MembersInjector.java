/*
 * Injects members into an existing LeavePresenter. Its only step is setting the base presenter's
 * preferences from the provider through BasePresenter_MembersInjector, and create() builds the
 * injector from that provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeavePresenter_MembersInjector implements MembersInjector<LeavePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LeavePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LeavePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new LeavePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LeavePresenter instance) {
    // The provider is asked again on every call, so each injection gets whatever the provider
    // returns at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
