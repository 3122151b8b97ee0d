/*
 * Sets the inherited preferences member on an OldAccidentUploadPresenter that already exists. The
 * value is read from the provider on each injectMembers call.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldAccidentUploadPresenter_MembersInjector implements MembersInjector<OldAccidentUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public OldAccidentUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<OldAccidentUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new OldAccidentUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(OldAccidentUploadPresenter instance) {
    // Delegates to the base presenter's injector, which writes the field declared in
    // BasePresenter.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
