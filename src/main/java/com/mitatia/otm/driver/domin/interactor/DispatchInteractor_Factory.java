/*
 * Dagger factory whose get() constructs a new DispatchInteractor from the current DataRepository
 * and Preferences providers; the static create method just wraps those providers in a factory.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DispatchInteractor_Factory implements Factory<DispatchInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DispatchInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DispatchInteractor get() {
    // The dependencies are resolved at call time, so constructing the factory never touches them.
    return new DispatchInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DispatchInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new DispatchInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
