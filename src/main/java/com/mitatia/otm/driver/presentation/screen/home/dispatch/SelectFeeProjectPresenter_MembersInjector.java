/*
 * Injects fields into an already built SelectFeeProjectPresenter. injectMembers takes one
 * Preferences from its provider and stores it through the base presenter's injector. The
 * constructor's interactor and preferences are left as they are; only the base presenter's
 * preferences field is set.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFeeProjectPresenter_MembersInjector implements MembersInjector<SelectFeeProjectPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectFeeProjectPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectFeeProjectPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectFeeProjectPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectFeeProjectPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
