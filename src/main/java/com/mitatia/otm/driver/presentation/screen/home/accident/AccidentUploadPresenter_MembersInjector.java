/*
 * Dagger members injector for AccidentUploadPresenter that sets only the inherited preferences
 * member, taking a value from the stored provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentUploadPresenter_MembersInjector implements MembersInjector<AccidentUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AccidentUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new AccidentUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AccidentUploadPresenter instance) {
    // The interactor and the presenter's own preferences field come through the constructor, so
    // only the base member is set here.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
