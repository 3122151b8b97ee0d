/*
 * Fills the injectable fields of an ArriveUploadPresenter that already exists. injectMembers gets
 * a Preferences from the held provider and passes it to BasePresenter_MembersInjector. It does not
 * touch the interactor or the mPreferences field that the constructor sets.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveUploadPresenter_MembersInjector
    implements MembersInjector<ArriveUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ArriveUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArriveUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ArriveUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ArriveUploadPresenter instance) {
    // The provider is asked again on every call.
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
  }
}
