/*
 * Supplies the only member AllotOilStatusActivity has injected, the Preferences field that
 * BaseActivity_MembersInjector fills. Each injectMembers call fetches a Preferences from the
 * provider and hands it over; unlike AllotOilActivity, there is no presenter field to fill.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotOilStatusActivity_MembersInjector implements MembersInjector<AllotOilStatusActivity> {
  private final Provider<Preferences> preferencesProvider;

  public AllotOilStatusActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AllotOilStatusActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new AllotOilStatusActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AllotOilStatusActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
