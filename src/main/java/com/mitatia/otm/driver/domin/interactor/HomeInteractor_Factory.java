/*
 * Provides HomeInteractor to Dagger through the Factory interface. The constructor only stores the
 * repository and Preferences providers, and each get() calls both providers and passes their
 * results to a new HomeInteractor, so no instance is reused across calls. The static create()
 * builds the factory from the same two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomeInteractor_Factory implements Factory<HomeInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public HomeInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomeInteractor get() {
    return new HomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static HomeInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new HomeInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
