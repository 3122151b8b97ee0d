/*
 * Fills the injectable fields of an ArriveRecordPresenter that already exists. injectMembers takes
 * a Preferences from the held provider and hands it to BasePresenter_MembersInjector, which sets
 * the base presenter's field. It neither constructs the presenter nor supplies its interactor.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ArriveRecordPresenter_MembersInjector
    implements MembersInjector<ArriveRecordPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ArriveRecordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ArriveRecordPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ArriveRecordPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ArriveRecordPresenter instance) {
    // The provider is asked again on every injectMembers call.
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
  }
}
