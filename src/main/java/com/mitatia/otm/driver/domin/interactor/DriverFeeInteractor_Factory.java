/*
 * Dagger factory that builds a new DriverFeeInteractor on each get() call from its DataRepository
 * and Preferences providers; create only returns a factory holding the two providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverFeeInteractor_Factory implements Factory<DriverFeeInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DriverFeeInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverFeeInteractor get() {
    // The providers are queried on each call, so every call yields a separately constructed
    // interactor.
    return new DriverFeeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DriverFeeInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new DriverFeeInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
