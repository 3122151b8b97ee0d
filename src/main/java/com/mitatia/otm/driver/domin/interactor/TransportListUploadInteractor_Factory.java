/*
 * Builds TransportListUploadInteractor objects for Dagger. It holds a DataRepository provider and
 * a Preferences provider and passes their values to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransportListUploadInteractor_Factory implements Factory<TransportListUploadInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransportListUploadInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransportListUploadInteractor get() {
    // Calls both providers on every request and returns a fresh interactor. Any sharing of
    // instances depends on the providers alone.
    return new TransportListUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static TransportListUploadInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new TransportListUploadInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
