/*
 * Sets only the preferences field inherited from BasePresenter on an existing presenter, taking a
 * value from its provider on each injectMembers call. The interactor and preferences passed to the
 * constructor are left untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInTransitAbnormalPresenter_MembersInjector implements MembersInjector<MyInTransitAbnormalPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyInTransitAbnormalPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyInTransitAbnormalPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyInTransitAbnormalPresenter_MembersInjector(preferencesProvider);}

  @Override
  public void injectMembers(MyInTransitAbnormalPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
