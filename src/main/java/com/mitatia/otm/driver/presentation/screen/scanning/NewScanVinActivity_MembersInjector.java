/*
 * Dagger member injector for NewScanVinActivity, holding two providers given at construction or
 * through `create`. `injectMembers` fills the inherited Preferences field through BaseActivity's
 * injector first and then the activity's own CapturePresenter field. Each call asks both providers
 * again, so whether the activity gets a shared or a new presenter depends on how the provider was
 * bound.
 */
package com.mitatia.otm.driver.presentation.screen.scanning;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewScanVinActivity_MembersInjector implements MembersInjector<NewScanVinActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CapturePresenter> presenterProvider;

  public NewScanVinActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<CapturePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<NewScanVinActivity> create(
      Provider<Preferences> preferencesProvider, Provider<CapturePresenter> presenterProvider) {
    return new NewScanVinActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(NewScanVinActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Runs after the base-class injection, which keeps the order of field setting the same as the
    // class hierarchy.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Also usable on its own to set only the presenter, for example when a test supplies one by
   * hand.
   */
  public static void injectPresenter(NewScanVinActivity instance, CapturePresenter presenter) {
    instance.presenter = presenter;
  }
}
