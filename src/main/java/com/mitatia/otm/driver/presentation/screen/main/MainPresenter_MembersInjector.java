/*
 * Supplies a MainPresenter with its Preferences after construction: create wraps a Provider, and
 * injectMembers takes one Preferences from it and hands it to BasePresenter_MembersInjector, which
 * does the assignment because the member belongs to the base presenter type.
 */
package com.mitatia.otm.driver.presentation.screen.main;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MainPresenter_MembersInjector implements MembersInjector<MainPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MainPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MainPresenter> create(Provider<Preferences> preferencesProvider) {
    return new MainPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MainPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
