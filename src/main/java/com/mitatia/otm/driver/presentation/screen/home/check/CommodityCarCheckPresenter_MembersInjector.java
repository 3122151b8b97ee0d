/*
 * Writes the Preferences field declared in BasePresenter into an existing
 * CommodityCarCheckPresenter. The constructor arguments are supplied by the factory, and this
 * injector does not touch them.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityCarCheckPresenter_MembersInjector
    implements MembersInjector<CommodityCarCheckPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CommodityCarCheckPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CommodityCarCheckPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CommodityCarCheckPresenter_MembersInjector(preferencesProvider);
  }

  /**
   * Asks the provider for a Preferences on each call and delegates the field write to
   * BasePresenter_MembersInjector.
   */
  @Override
  public void injectMembers(CommodityCarCheckPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
