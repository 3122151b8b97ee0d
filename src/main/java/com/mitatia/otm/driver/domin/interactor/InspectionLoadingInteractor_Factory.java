/*
 * Dagger Factory for InspectionLoadingInteractor: it stores a repository provider and a
 * preferences provider, and every get() constructs a new interactor from their current values.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionLoadingInteractor_Factory implements Factory<InspectionLoadingInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionLoadingInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionLoadingInteractor get() {
    // The argument order follows the interactor constructor, with the repository first; swapping
    // the two would not compile because their types differ.
    return new InspectionLoadingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Same as calling the constructor directly.
   */
  public static InspectionLoadingInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new InspectionLoadingInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
