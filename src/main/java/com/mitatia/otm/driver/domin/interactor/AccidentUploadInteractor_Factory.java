/*
 * Creates AccidentUploadInteractor objects for the injection graph, drawing a DataRepository and a
 * Preferences from their providers each time get() is called.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccidentUploadInteractor_Factory implements Factory<AccidentUploadInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccidentUploadInteractor get() {
    // Each call returns a new interactor. Sharing of the underlying repository or preferences
    // comes only from how those providers are scoped.
    return new AccidentUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static AccidentUploadInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new AccidentUploadInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
