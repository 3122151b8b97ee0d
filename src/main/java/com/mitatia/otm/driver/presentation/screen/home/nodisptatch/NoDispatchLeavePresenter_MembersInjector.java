/*
 * Supplies the Preferences field that NoDispatchLeavePresenter inherits from BasePresenter by
 * delegating to BasePresenter_MembersInjector. NoDispatchLeavePresenter_Factory runs the same step
 * after construction. The presenter adds no injected fields of its own, so injectMembers performs
 * this single assignment.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDispatchLeavePresenter_MembersInjector implements MembersInjector<NoDispatchLeavePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public NoDispatchLeavePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NoDispatchLeavePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new NoDispatchLeavePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NoDispatchLeavePresenter instance) {
    // A Preferences value is taken from the provider on every call, so injecting the same
    // presenter twice can replace the field.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
