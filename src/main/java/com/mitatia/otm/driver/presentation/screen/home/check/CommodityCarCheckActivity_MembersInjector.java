/*
 * Fills the injectable fields of a CommodityCarCheckActivity through Dagger. The two providers are
 * stored at construction, and injectMembers pulls one Preferences and one presenter from them and
 * writes both into the activity. The Preferences field belongs to the base activity and is set
 * through BaseActivity_MembersInjector before the activity's own presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommodityCarCheckActivity_MembersInjector
    implements MembersInjector<CommodityCarCheckActivity> {
  /**
   * Asked for a value on every injectMembers call, so scoping of the provider decides whether
   * activities share one Preferences.
   */
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CommodityCarCheckPresenter> presenterProvider;

  public CommodityCarCheckActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CommodityCarCheckPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<CommodityCarCheckActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CommodityCarCheckPresenter> presenterProvider) {
    return new CommodityCarCheckActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  /**
   * The base-class field is written before the subclass field, matching the order Dagger uses for
   * superclass members; both providers are queried anew on each call.
   */
  @Override
  public void injectMembers(CommodityCarCheckActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so a component can set the field directly; it assigns the package-visible presenter
   * field as given, with no null check.
   */
  public static void injectPresenter(CommodityCarCheckActivity instance,
      CommodityCarCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
