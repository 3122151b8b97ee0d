/*
 * Sets the base presenter's Preferences member on an existing MinePresenter: injectMembers takes
 * one value from the Provider and leaves the assignment to BasePresenter_MembersInjector. The
 * fields set by the constructor, the interactor and mPreferences, stay untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MinePresenter_MembersInjector implements MembersInjector<MinePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MinePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MinePresenter> create(Provider<Preferences> preferencesProvider) {
    return new MinePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MinePresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
