/*
 * Builds TaskInteractor objects for Dagger from a DataRepository provider and a Preferences
 * provider, passed to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskInteractor_Factory implements Factory<TaskInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TaskInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaskInteractor get() {
    // Calls both providers on every request and builds a new TaskInteractor each time.
    return new TaskInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static TaskInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new TaskInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
