/*
 * Sets the inherited preferences field on an existing DispatchPresenter, fetching a Preferences
 * from the provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchPresenter_MembersInjector implements MembersInjector<DispatchPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DispatchPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DispatchPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DispatchPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DispatchPresenter instance) {
    // Delegates to the BasePresenter injector, so only the base field is written.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
