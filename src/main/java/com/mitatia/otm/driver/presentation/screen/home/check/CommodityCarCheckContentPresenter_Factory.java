/*
 * Builds CommodityCarCheckContentPresenter instances for Dagger. get() takes an interactor and a
 * Preferences from the providers, calls the constructor, and then sets the base presenter's
 * Preferences field through BasePresenter_MembersInjector. The static helpers offer the same
 * construction without an instance of the factory.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.CommodityCarCheckInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCarCheckContentPresenter_Factory
    implements Factory<CommodityCarCheckContentPresenter> {
  private final Provider<CommodityCarCheckInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CommodityCarCheckContentPresenter_Factory(
      Provider<CommodityCarCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * preferencesProvider.get() is called twice, once for the constructor and once for the base
   * field; unless the provider is scoped, these may be two different objects.
   */
  @Override
  public CommodityCarCheckContentPresenter get() {
    CommodityCarCheckContentPresenter instance =
        new CommodityCarCheckContentPresenter(
            interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CommodityCarCheckContentPresenter_Factory create(
      Provider<CommodityCarCheckInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CommodityCarCheckContentPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls the constructor only, so a presenter made here gets no base-field injection until a
   * members injector is applied.
   */
  public static CommodityCarCheckContentPresenter newCommodityCarCheckContentPresenter(
      CommodityCarCheckInteractor interactor, Preferences preferences) {
    return new CommodityCarCheckContentPresenter(interactor, preferences);
  }
}
