/*
 * Fills the one injectable field of a LoadCheckDetailPresenter that already exists. injectMembers
 * takes preferences from the provider and hands them to BasePresenter_MembersInjector, which sets
 * the field declared on the base presenter. The interactor and the presenter's own preferences are
 * supplied through the constructor instead.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCheckDetailPresenter_MembersInjector implements MembersInjector<LoadCheckDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public LoadCheckDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<LoadCheckDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new LoadCheckDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(LoadCheckDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
