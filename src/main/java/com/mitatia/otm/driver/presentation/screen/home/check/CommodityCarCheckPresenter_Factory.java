/*
 * Builds CommodityCarCheckPresenter instances for Dagger. get() constructs the presenter with an
 * interactor and a Preferences from the providers, and then injects the base presenter's
 * Preferences field through BasePresenter_MembersInjector. The static create and constructor
 * helpers give the same wiring without holding a factory instance.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.CommodityCarCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCarCheckPresenter_Factory
    implements Factory<CommodityCarCheckPresenter> {
  private final Provider<CommodityCarCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CommodityCarCheckPresenter_Factory(
      Provider<CommodityCarCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * preferencesProvider.get() runs twice per call; with an unscoped provider the constructor
   * argument and the base field may be different objects.
   */
  @Override
  public CommodityCarCheckPresenter get() {
    CommodityCarCheckPresenter instance =
        new CommodityCarCheckPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CommodityCarCheckPresenter_Factory create(
      Provider<CommodityCarCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CommodityCarCheckPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Bypasses the base-field injection that get() performs, so callers needing that field must
   * apply the members injector.
   */
  public static CommodityCarCheckPresenter newCommodityCarCheckPresenter(
      CommodityCarCheckInteractor interactor, Preferences preferences) {
    return new CommodityCarCheckPresenter(interactor, preferences);
  }
}
