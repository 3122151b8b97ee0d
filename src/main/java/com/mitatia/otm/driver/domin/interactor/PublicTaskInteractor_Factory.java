/*
 * Creates PublicTaskInteractor objects for dependency injection. Every get() call pulls a
 * DataRepository and a Preferences from its providers and constructs a new interactor, so this
 * factory keeps no instance of its own. create() is a static form of the constructor taking the
 * same two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PublicTaskInteractor_Factory implements Factory<PublicTaskInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public PublicTaskInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public PublicTaskInteractor get() {
    return new PublicTaskInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static PublicTaskInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new PublicTaskInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
