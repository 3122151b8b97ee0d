/*
 * Creates EvaluateInteractor objects for Dagger via its Factory interface. It holds the two
 * providers passed to the constructor, and get() pulls a DataRepository and Preferences from them
 * on each call and builds a new interactor, so two calls yield two separate instances. The static
 * create() is a static form of the constructor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EvaluateInteractor_Factory implements Factory<EvaluateInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public EvaluateInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EvaluateInteractor get() {
    return new EvaluateInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static EvaluateInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new EvaluateInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
