/*
 * Builds DriverInteractor instances for dependency injection through Dagger's Factory interface.
 * The two providers are stored at construction, and each get() call asks them for a repository and
 * Preferences and constructs a fresh interactor, so nothing is cached here. The static create() is
 * a shortcut for the constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverInteractor_Factory implements Factory<DriverInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DriverInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverInteractor get() {
    return new DriverInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DriverInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new DriverInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
