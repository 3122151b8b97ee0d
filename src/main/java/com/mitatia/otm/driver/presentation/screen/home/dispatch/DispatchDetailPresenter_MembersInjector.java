/*
 * Sets the base-class preferences field on an already built DispatchDetailPresenter. Each
 * injectMembers call asks the provider for a Preferences and passes it to the BasePresenter
 * injector.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchDetailPresenter_MembersInjector implements MembersInjector<DispatchDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DispatchDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DispatchDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DispatchDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DispatchDetailPresenter instance) {
    // Only the inherited field is written; the interactor and preferences passed to the
    // constructor are left as they are.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
