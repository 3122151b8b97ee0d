/*
 * Dagger members injector for the presenter, used when an already built instance needs field
 * injection rather than construction.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectDispatchListPresenter_MembersInjector implements MembersInjector<SelectDispatchListPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectDispatchListPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectDispatchListPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectDispatchListPresenter_MembersInjector(preferencesProvider);}

  @Override
  public void injectMembers(SelectDispatchListPresenter instance) {
    // Sets only the inherited BasePresenter Preferences field; the interactor and mPreferences
    // come solely from the constructor, so this injector cannot supply them.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
