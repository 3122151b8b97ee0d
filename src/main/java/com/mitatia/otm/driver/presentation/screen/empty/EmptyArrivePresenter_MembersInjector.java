/*
 * Fills in the injectable fields of an existing EmptyArrivePresenter. EmptyArrivePresenter
 * declares no injectable fields of its own, so injectMembers only sets BasePresenter's preferences
 * field.
 */
package com.mitatia.otm.driver.presentation.screen.empty;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmptyArrivePresenter_MembersInjector implements MembersInjector<EmptyArrivePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EmptyArrivePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EmptyArrivePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EmptyArrivePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EmptyArrivePresenter instance) {
    // Each call takes a fresh value from the provider.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
