/*
 * Supplies the Preferences dependency to an already-built ArriveDetailPresenter. The provider is
 * stored at construction and queried on each injectMembers call, and the value goes to the base
 * presenter's injection helper.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveDetailPresenter_MembersInjector implements MembersInjector<ArriveDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ArriveDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArriveDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ArriveDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ArriveDetailPresenter instance) {
    // get() is called on every injection, so each instance receives whatever the provider yields
    // at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
