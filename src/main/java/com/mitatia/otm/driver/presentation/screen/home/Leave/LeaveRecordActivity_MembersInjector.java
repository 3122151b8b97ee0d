/*
 * Sets LeaveRecordActivity's injected members. injectMembers() first gives the base activity its
 * preferences through BaseActivity_MembersInjector and then assigns the presenter field, taking
 * one value from each provider. create() pairs the two providers, and injectPresenter() is the
 * step that writes the presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.Leave;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LeaveRecordActivity_MembersInjector implements MembersInjector<LeaveRecordActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LeaveRecordPresenter> presenterProvider;

  public LeaveRecordActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<LeaveRecordPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LeaveRecordActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<LeaveRecordPresenter> presenterProvider) {
    return new LeaveRecordActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LeaveRecordActivity instance) {
    // Base activity members are set before the subclass presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LeaveRecordActivity instance,
      LeaveRecordPresenter presenter) {
    // Writes the package-private field directly, which works only because the injector and
    // activity share a package.
    instance.presenter = presenter;
  }
}
