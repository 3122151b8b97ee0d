/*
 * Dagger factory that builds a new CommodityCarCheckInteractor on each get() call, resolving a
 * DataRepository and a Preferences from its two providers at that moment; create only wraps the
 * providers in a new factory.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CommodityCarCheckInteractor_Factory implements Factory<CommodityCarCheckInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public CommodityCarCheckInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CommodityCarCheckInteractor get() {
    // The providers are resolved here rather than in the constructor, so dependencies are fetched
    // only when an interactor is actually requested.
    return new CommodityCarCheckInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static CommodityCarCheckInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new CommodityCarCheckInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
