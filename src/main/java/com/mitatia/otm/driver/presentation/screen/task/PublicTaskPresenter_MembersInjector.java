/*
 * Sets the base-class preferences field on an existing PublicTaskPresenter. Each injectMembers
 * call takes a new value from the provider, and no field declared on PublicTaskPresenter itself is
 * touched.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PublicTaskPresenter_MembersInjector
    implements MembersInjector<PublicTaskPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public PublicTaskPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<PublicTaskPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new PublicTaskPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(PublicTaskPresenter instance) {
    // Delegates to the base presenter's injector because the preferences field is declared on
    // BasePresenter.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
