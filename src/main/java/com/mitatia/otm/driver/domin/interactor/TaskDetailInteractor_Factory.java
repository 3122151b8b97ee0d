/*
 * Builds TaskDetailInteractor objects for Dagger from a DataRepository provider and a Preferences
 * provider, passed to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaskDetailInteractor_Factory implements Factory<TaskDetailInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public TaskDetailInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TaskDetailInteractor get() {
    // Asks both providers again on each call and returns a fresh interactor, with nothing cached
    // in the factory.
    return new TaskDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static TaskDetailInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new TaskDetailInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
