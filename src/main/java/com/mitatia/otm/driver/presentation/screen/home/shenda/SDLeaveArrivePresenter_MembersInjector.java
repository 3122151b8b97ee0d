/*
 * Sets the single field SDLeaveArrivePresenter inherits from BasePresenter, taking a value from
 * the preferences provider on each injectMembers call. It leaves the constructor-supplied
 * interactor and mPreferences untouched, so it works on an instance that already exists.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SDLeaveArrivePresenter_MembersInjector implements MembersInjector<SDLeaveArrivePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SDLeaveArrivePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SDLeaveArrivePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SDLeaveArrivePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SDLeaveArrivePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
