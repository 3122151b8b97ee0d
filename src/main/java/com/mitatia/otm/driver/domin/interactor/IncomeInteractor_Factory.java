/*
 * Constructs IncomeInteractor for Dagger through the Factory interface. It retains the repository
 * and Preferences providers passed to its constructor, and each get() fetches one value from each
 * and returns a freshly built interactor, so repeated calls never share an instance from this
 * class. The static create() is a wrapper around the constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeInteractor_Factory implements Factory<IncomeInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public IncomeInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IncomeInteractor get() {
    return new IncomeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static IncomeInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new IncomeInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
