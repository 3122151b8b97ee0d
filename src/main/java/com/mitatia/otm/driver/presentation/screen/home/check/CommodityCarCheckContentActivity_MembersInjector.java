/*
 * Fills the injectable fields of a CommodityCarCheckContentActivity through Dagger. The
 * constructor keeps a Preferences provider and a content-presenter provider. injectMembers fetches
 * one value from each and writes them in. The Preferences value goes into the base activity
 * through BaseActivity_MembersInjector, and then the presenter value goes into the activity's
 * presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityCarCheckContentActivity_MembersInjector
    implements MembersInjector<CommodityCarCheckContentActivity> {
  private final Provider<Preferences> preferencesProvider;

  /**
   * Supplies the CommodityCarCheckContentPresenter, whose own construction is handled by
   * CommodityCarCheckContentPresenter_Factory.
   */
  private final Provider<CommodityCarCheckContentPresenter> presenterProvider;

  public CommodityCarCheckContentActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CommodityCarCheckContentPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityCarCheckContentActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CommodityCarCheckContentPresenter> presenterProvider) {
    return new CommodityCarCheckContentActivity_MembersInjector(
        preferencesProvider, presenterProvider);
  }

  /**
   * Superclass field first, then the subclass field; each call draws fresh values from both
   * providers.
   */
  @Override
  public void injectMembers(CommodityCarCheckContentActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-visible presenter field directly, so this injector must live in the same
   * package as the activity.
   */
  public static void injectPresenter(CommodityCarCheckContentActivity instance,
      CommodityCarCheckContentPresenter presenter) {
    instance.presenter = presenter;
  }
}
