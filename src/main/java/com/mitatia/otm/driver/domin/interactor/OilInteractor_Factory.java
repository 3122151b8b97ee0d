/*
 * Supplies OilInteractor instances for dependency injection. get() reads the repository and
 * preferences providers at each call and builds a new interactor from them, so no instance is kept
 * here. The static create() just wraps the constructor for code that holds the two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OilInteractor_Factory implements Factory<OilInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public OilInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OilInteractor get() {
    return new OilInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static OilInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new OilInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
