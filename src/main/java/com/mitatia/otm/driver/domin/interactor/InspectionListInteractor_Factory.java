/*
 * Dagger Factory for InspectionListInteractor: the two stored providers are read each time get()
 * runs, and each run returns a new interactor rather than a cached one.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionListInteractor_Factory implements Factory<InspectionListInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionListInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionListInteractor get() {
    return new InspectionListInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the public constructor; it performs no null checks, so a
   * missing provider fails only later, when get() dereferences it.
   */
  public static InspectionListInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new InspectionListInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
