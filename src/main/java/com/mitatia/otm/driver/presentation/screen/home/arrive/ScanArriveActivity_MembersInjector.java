/*
 * Sets the injectable fields of a ScanArriveActivity that already exists. injectMembers first
 * hands a Preferences to BaseActivity_MembersInjector for the base activity field. It then stores
 * a ScanArrivePresenter in the activity's presenter field. Both values come from the providers
 * passed to the constructor or create.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanArriveActivity_MembersInjector
    implements MembersInjector<ScanArriveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ScanArrivePresenter> presenterProvider;

  public ScanArriveActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<ScanArrivePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanArriveActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ScanArrivePresenter> presenterProvider) {
    return new ScanArriveActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanArriveActivity instance) {
    // The base field is set before the subclass field, and each provider's get() runs once per
    // call.
    BaseActivity_MembersInjector.injectPreferences(
        instance,
        preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so null leaves the activity without a
   * presenter.
   */
  public static void injectPresenter(
      ScanArriveActivity instance, ScanArrivePresenter presenter) {
    instance.presenter = presenter;
  }
}
