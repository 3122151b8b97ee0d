/*
 * Fills a CarBrandActivity's injected fields from two providers: the preferences field it
 * inherits, through the base activity's injector, and its own presenter field. injectMembers asks
 * each provider once per call, so whether activities share a presenter depends on how that
 * provider is scoped. The presenter field stays null until this runs, so injection must happen
 * before initPresenter returns it.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CarBrandActivity_MembersInjector implements MembersInjector<CarBrandActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CarBrandPresenter> presenterProvider;

  public CarBrandActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<CarBrandPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CarBrandActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CarBrandPresenter> presenterProvider) {
    return new CarBrandActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(CarBrandActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static and package-visible, which is why the activity's presenter field cannot be private.
   */
  public static void injectPresenter(
      CarBrandActivity instance, CarBrandPresenter presenter) {
    instance.presenter = presenter;
  }
}
