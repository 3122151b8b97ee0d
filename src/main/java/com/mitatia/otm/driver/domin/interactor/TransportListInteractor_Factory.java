/*
 * Builds TransportListInteractor objects for Dagger. It holds a DataRepository provider and a
 * Preferences provider and passes their values to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListInteractor_Factory implements Factory<TransportListInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListInteractor get() {
    // Calls both providers again on every request, so each call returns a separate interactor.
    return new TransportListInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static TransportListInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new TransportListInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
