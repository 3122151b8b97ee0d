/*
 * Injects members into an existing ScanLeavePresenter. injectMembers delegates to
 * BasePresenter_MembersInjector, so only the base class's preferences field is set, from one
 * preferencesProvider.get() per call. create wraps a provider in a new injector.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanLeavePresenter_MembersInjector implements MembersInjector<ScanLeavePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ScanLeavePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ScanLeavePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ScanLeavePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ScanLeavePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
