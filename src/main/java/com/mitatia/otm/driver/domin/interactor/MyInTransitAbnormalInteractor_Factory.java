/*
 * Dagger factory for MyInTransitAbnormalInteractor built from a repository provider and a
 * preferences provider. The providers are kept unchanged. Each get() resolves both of them again
 * and constructs a new interactor from the results.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyInTransitAbnormalInteractor_Factory implements Factory<MyInTransitAbnormalInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyInTransitAbnormalInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyInTransitAbnormalInteractor get() {
    // The providers are read on every call, so whether instances are shared depends on their
    // bindings.
    return new MyInTransitAbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static MyInTransitAbnormalInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MyInTransitAbnormalInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
