/*
 * Sets only the base presenter's preferences field on an existing Html5NoTitlePresenter, taking a
 * value from the provider on each injectMembers call. The constructor-supplied fields are left
 * alone.
 */
package com.mitatia.otm.driver.presentation.screen.web;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class Html5NoTitlePresenter_MembersInjector implements MembersInjector<Html5NoTitlePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public Html5NoTitlePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<Html5NoTitlePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new Html5NoTitlePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(Html5NoTitlePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
