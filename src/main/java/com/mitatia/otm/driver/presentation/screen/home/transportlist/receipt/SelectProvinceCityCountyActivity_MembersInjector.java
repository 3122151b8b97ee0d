/*
 * Fills a SelectProvinceCityCountyActivity's injected fields. injectMembers sets the inherited
 * preferences through BaseActivity_MembersInjector, then assigns the presenter field that the
 * activity returns from initPresenter. Both providers are read on every call, and create simply
 * wraps them in a new injector.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectProvinceCityCountyActivity_MembersInjector implements MembersInjector<SelectProvinceCityCountyActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectProvinceCityCountyPresenter> presenterProvider;

  public SelectProvinceCityCountyActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<SelectProvinceCityCountyPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectProvinceCityCountyActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SelectProvinceCityCountyPresenter> presenterProvider) {
    return new SelectProvinceCityCountyActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectProvinceCityCountyActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // This runs after the base-class step. The presenter field is package-visible, which lets this
    // class set it directly.
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, it writes the field directly when a presenter instance is already at hand, with
  // no injector or provider involved.
  public static void injectPresenter(SelectProvinceCityCountyActivity instance,
      SelectProvinceCityCountyPresenter presenter) {
    instance.presenter = presenter;
  }
}
