/*
 * Provides ReceiptMailInteractor instances for dependency injection. get() fetches a
 * DataRepository and a Preferences from the two providers at every call and passes them to the
 * constructor, so each call returns a new interactor and nothing is stored here. The static
 * create() is an alternative to calling the constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReceiptMailInteractor_Factory implements Factory<ReceiptMailInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ReceiptMailInteractor get() {
    return new ReceiptMailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ReceiptMailInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
