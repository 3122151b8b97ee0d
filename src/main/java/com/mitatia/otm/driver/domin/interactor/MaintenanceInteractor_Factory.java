/*
 * Dagger factory that builds a MaintenanceInteractor from two injected providers. The providers
 * are only stored at construction and are not read until get() is called. Each get() asks both
 * providers again and constructs a new interactor from whatever they return.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaintenanceInteractor_Factory implements Factory<MaintenanceInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaintenanceInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaintenanceInteractor get() {
    // The repository is passed first and the preferences second, matching the interactor
    // constructor's parameter order.
    return new MaintenanceInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static entry point that does the same as calling the constructor directly.
  public static MaintenanceInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MaintenanceInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
