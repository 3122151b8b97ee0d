/*
 * Sets the one injectable member the presenter inherits from BasePresenter, its Preferences, on a
 * DayInspectDetailPresenter that already exists. The fields set by the constructor are left
 * untouched.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectDetailPresenter_MembersInjector implements MembersInjector<DayInspectDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DayInspectDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DayInspectDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DayInspectDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DayInspectDetailPresenter instance) {
    // Each call asks the provider again, so every injected presenter gets whatever the provider
    // yields at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
