/*
 * Injects Preferences into an existing ArrivePresenter. The provider is kept from construction and
 * queried on every injectMembers call, and the value is passed to the base presenter's helper.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArrivePresenter_MembersInjector implements MembersInjector<ArrivePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ArrivePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArrivePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ArrivePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ArrivePresenter instance) {
    // This sets only the base-class field; the presenter's own preferences field is set only by
    // its constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
