/*
 * Performs field injection on an existing SelectProjectPresenter. injectMembers takes preferences
 * from the provider and forwards them to the base-class injector, and that is the only member set
 * here. The interactor and the presenter's own preferences come in through its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectProjectPresenter_MembersInjector implements MembersInjector<SelectProjectPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectProjectPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectProjectPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectProjectPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectProjectPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
