/*
 * Performs member injection on an already built WaybillUploadPresenter. injectMembers fetches a
 * Preferences from the provider and passes it to BasePresenter_MembersInjector.injectPreferences,
 * which is the same step the factory's get runs after construction.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WaybillUploadPresenter_MembersInjector implements MembersInjector<WaybillUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public WaybillUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<WaybillUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new WaybillUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(WaybillUploadPresenter instance) {
    // The provider is queried on every call, so injecting the same presenter twice may replace its
    // preferences with a different instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
