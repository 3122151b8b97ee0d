/*
 * Injects the fee declaration activity's dependencies. injectMembers takes a Preferences from its
 * provider and sets it through the base activity's injector, then takes a DriverFeePresenter and
 * assigns it to the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DriverFeeDeclareActivity_MembersInjector implements MembersInjector<DriverFeeDeclareActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DriverFeePresenter> presenterProvider;

  public DriverFeeDeclareActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DriverFeePresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DriverFeeDeclareActivity> create(
      Provider<Preferences> preferencesProvider, Provider<DriverFeePresenter> presenterProvider) {
    return new DriverFeeDeclareActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DriverFeeDeclareActivity instance) {
    // Preferences goes through BaseActivity_MembersInjector because that field belongs to the base
    // activity, while the presenter field is set directly.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so the presenter can be assigned without an injector instance.
   */
  public static void injectPresenter(DriverFeeDeclareActivity instance,
      DriverFeePresenter presenter) {
    instance.presenter = presenter;
  }
}
