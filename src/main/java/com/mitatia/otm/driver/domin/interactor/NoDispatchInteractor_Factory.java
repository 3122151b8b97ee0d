/*
 * Dagger factory for NoDispatchInteractor that keeps a repository provider and a preferences
 * provider. Nothing is resolved until get() is called. Each get() then fetches from both providers
 * and builds a new interactor.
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
public final class NoDispatchInteractor_Factory implements Factory<NoDispatchInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public NoDispatchInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoDispatchInteractor get() {
    // The repository is passed first and the preferences second, matching the constructor.
    return new NoDispatchInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static NoDispatchInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new NoDispatchInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
