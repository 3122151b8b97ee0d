/*
 * Dagger factory whose get() builds a fresh DayInspectInteractor from the current values of its
 * DataRepository and Preferences providers; the static create method simply wraps the two
 * providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DayInspectInteractor_Factory implements Factory<DayInspectInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DayInspectInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DayInspectInteractor get() {
    // A new interactor is built on every call; whether the dependencies are shared depends on what
    // the providers return.
    return new DayInspectInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DayInspectInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new DayInspectInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
