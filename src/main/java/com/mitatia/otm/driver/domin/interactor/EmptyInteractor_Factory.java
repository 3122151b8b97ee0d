/*
 * Supplies EmptyInteractor through Dagger's Factory contract. It keeps the repository and
 * Preferences providers given at construction and resolves both again on every get(), returning a
 * new interactor each time rather than a shared one. The static create() only wraps the
 * constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EmptyInteractor_Factory implements Factory<EmptyInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public EmptyInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EmptyInteractor get() {
    return new EmptyInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static EmptyInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new EmptyInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
