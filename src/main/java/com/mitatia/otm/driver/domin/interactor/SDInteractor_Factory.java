/*
 * Makes SDInteractor instances for dependency injection. Each get() obtains the repository and
 * preferences from their providers and constructs a new interactor, so this factory holds no
 * instance between calls. create() is a static wrapper around the constructor for callers holding
 * the two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDInteractor_Factory implements Factory<SDInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public SDInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SDInteractor get() {
    return new SDInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SDInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new SDInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
