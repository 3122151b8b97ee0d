/*
 * Fills an activity's injected fields from two providers. injectMembers first sets the base
 * activity's preferences through the base injector and then sets the presenter field directly. It
 * fetches a fresh value from each provider on every call. create and the constructor only store
 * the providers, and the static injectPresenter can set the presenter on its own.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteReplenishMaintenanceInfoActivity_MembersInjector implements MembersInjector<CompleteReplenishMaintenanceInfoActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompleteReplenishMaintenanceInfoPresenter> presenterProvider;

  public CompleteReplenishMaintenanceInfoActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteReplenishMaintenanceInfoPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CompleteReplenishMaintenanceInfoActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteReplenishMaintenanceInfoPresenter> presenterProvider) {
    return new CompleteReplenishMaintenanceInfoActivity_MembersInjector(
        preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CompleteReplenishMaintenanceInfoActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The base class field is set before the presenter, so the base injection is done by the time
    // the presenter is assigned.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(
      CompleteReplenishMaintenanceInfoActivity instance,
      CompleteReplenishMaintenanceInfoPresenter presenter) {
    instance.presenter = presenter;
  }
}
