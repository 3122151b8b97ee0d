/*
 * Completes an already built EmptyLeavePresenter by setting the Preferences field it inherits from
 * BasePresenter, through BasePresenter_MembersInjector. Constructor arguments are not involved
 * here.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyLeavePresenter_MembersInjector
    implements MembersInjector<EmptyLeavePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EmptyLeavePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EmptyLeavePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EmptyLeavePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EmptyLeavePresenter instance) {
    // Each call takes a new value from the provider, so each instance it injects gets whatever the
    // provider returns at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
