/*
 * Completes an already constructed HomePresenter by setting the Preferences field it inherits from
 * BasePresenter. The work is delegated to BasePresenter_MembersInjector, and constructor arguments
 * are untouched.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomePresenter_MembersInjector implements MembersInjector<HomePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public HomePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<HomePresenter> create(Provider<Preferences> preferencesProvider) {
    return new HomePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(HomePresenter instance) {
    // Takes a value from the provider on each call and writes it into the inherited field.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
