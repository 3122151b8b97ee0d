/*
 * Performs field injection on an existing SelectFittingPresenter. injectMembers takes preferences
 * from the provider and passes them to the base-class injector, and that is the only member it
 * sets. The presenter's own interactor and preferences arrive through its constructor instead.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFittingPresenter_MembersInjector implements MembersInjector<SelectFittingPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectFittingPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectFittingPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectFittingPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectFittingPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
