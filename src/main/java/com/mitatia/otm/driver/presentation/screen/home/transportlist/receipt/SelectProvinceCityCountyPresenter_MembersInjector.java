/*
 * Sets the preferences field that SelectProvinceCityCountyPresenter inherits from BasePresenter on
 * an existing instance, taking the value from one provider. The factory's get applies the same
 * BasePresenter_MembersInjector step after constructing, so both paths fill that field the same
 * way.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SelectProvinceCityCountyPresenter_MembersInjector implements MembersInjector<SelectProvinceCityCountyPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectProvinceCityCountyPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectProvinceCityCountyPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectProvinceCityCountyPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectProvinceCityCountyPresenter instance) {
    // The provider is read again on each call.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
