/*
 * Sets ScanLeaveActivity's injected members. injectMembers() first gives the base activity its
 * preferences through BaseActivity_MembersInjector and then assigns the presenter field, taking
 * one value from each provider. create() pairs the providers, and injectPresenter() is the step
 * that writes the presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ScanLeaveActivity_MembersInjector implements MembersInjector<ScanLeaveActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ScanLeavePresenter> presenterProvider;

  public ScanLeaveActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ScanLeavePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ScanLeaveActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ScanLeavePresenter> presenterProvider) {
    return new ScanLeaveActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ScanLeaveActivity instance) {
    // Base activity members are set before the subclass presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(ScanLeaveActivity instance, ScanLeavePresenter presenter) {
    // Writes the presenter field directly, which depends on the injector and activity sharing a
    // package.
    instance.presenter = presenter;
  }
}
