/*
 * Builds TransportListDetailInteractor objects for Dagger. It holds a DataRepository provider and
 * a Preferences provider and passes their values to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListDetailInteractor_Factory implements Factory<TransportListDetailInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListDetailInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListDetailInteractor get() {
    // Calls both providers on every request and builds a new interactor each time. The factory
    // itself stores no instance.
    return new TransportListDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static TransportListDetailInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new TransportListDetailInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
