/*
 * Injects an OldAccidentUploadActivity that already exists by setting its inherited preferences
 * and its presenter field from two providers. The preferences are set first, then the presenter. A
 * static create method builds the injector, and injectPresenter can also be called alone.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OldAccidentUploadActivity_MembersInjector implements MembersInjector<OldAccidentUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<OldAccidentUploadPresenter> presenterProvider;

  public OldAccidentUploadActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<OldAccidentUploadPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OldAccidentUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<OldAccidentUploadPresenter> presenterProvider) {
    return new OldAccidentUploadActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(OldAccidentUploadActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Takes a presenter from the provider on each call, so the activity gets whatever instance the
    // provider returns for that injection.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, which requires presenter to be visible from this package.
   */
  public static void injectPresenter(OldAccidentUploadActivity instance,
      OldAccidentUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
