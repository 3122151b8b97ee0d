/*
 * Performs Dagger field injection for AccidentUploadActivity using a Preferences provider and an
 * AccidentUploadPresenter provider. injectMembers sets the inherited preferences member through
 * the base activity injector, then assigns the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AccidentUploadActivity_MembersInjector implements MembersInjector<AccidentUploadActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AccidentUploadPresenter> presenterProvider;

  public AccidentUploadActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<AccidentUploadPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AccidentUploadActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<AccidentUploadPresenter> presenterProvider) {
    return new AccidentUploadActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AccidentUploadActivity instance) {
    // Base-class member first, then the presenter; each call asks both providers again, so
    // repeated injection may replace the presenter when its provider is unscoped.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injection code can assign the field directly; the presenter is stored as
   * passed, with no null check.
   */
  public static void injectPresenter(AccidentUploadActivity instance,
      AccidentUploadPresenter presenter) {
    instance.presenter = presenter;
  }
}
