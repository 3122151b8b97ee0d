/*
 * Injects the fee detail activity's dependencies. injectMembers first sets a Preferences from its
 * provider through the base activity's injector, then assigns a DriverFeeDetailPresenter from the
 * second provider to the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFeeDetailActivity_MembersInjector implements MembersInjector<DriverFeeDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DriverFeeDetailPresenter> presenterProvider;

  public DriverFeeDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DriverFeeDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverFeeDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DriverFeeDetailPresenter> presenterProvider) {
    return new DriverFeeDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriverFeeDetailActivity instance) {
    // Base-class preferences are set before the presenter, and each value comes from a fresh
    // provider get call.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(DriverFeeDetailActivity instance,
      DriverFeeDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
