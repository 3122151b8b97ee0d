/*
 * Builds ScanInteractor objects for Dagger. It takes a DataRepository and a Preferences from two
 * stored providers and passes them to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanInteractor_Factory implements Factory<ScanInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ScanInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScanInteractor get() {
    // Each call asks both providers again and returns a new ScanInteractor. Any reuse or scoping
    // comes from the providers, not from this factory.
    return new ScanInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ScanInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ScanInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
