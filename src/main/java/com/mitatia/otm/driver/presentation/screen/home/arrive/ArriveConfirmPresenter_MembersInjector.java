/*
 * Sets the inherited preferences field on an existing ArriveConfirmPresenter by passing a value
 * from the stored provider to the base presenter injector. Each injectMembers call asks the
 * provider anew, and the presenter's constructor arguments are left untouched.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveConfirmPresenter_MembersInjector implements MembersInjector<ArriveConfirmPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ArriveConfirmPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArriveConfirmPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ArriveConfirmPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ArriveConfirmPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
