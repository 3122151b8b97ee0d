/*
 * Builds OBDInteractor instances for dependency injection from two providers. Each get() asks both
 * providers for their current values and calls the constructor, so nothing is cached here and
 * every call yields a new interactor. create() is a static shorthand for the constructor with the
 * same two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OBDInteractor_Factory implements Factory<OBDInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public OBDInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public OBDInteractor get() {
    return new OBDInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static OBDInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new OBDInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
