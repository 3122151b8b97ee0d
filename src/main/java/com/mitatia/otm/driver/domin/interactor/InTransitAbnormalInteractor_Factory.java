/*
 * Lets Dagger obtain InTransitAbnormalInteractor through the Factory interface. It keeps the
 * DataRepository and Preferences providers received at construction and, on every get(), asks each
 * for a value and builds a new interactor from them, so instances are not cached here. The static
 * create() produces a factory from the same two providers without further setup.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InTransitAbnormalInteractor_Factory implements Factory<InTransitAbnormalInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InTransitAbnormalInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InTransitAbnormalInteractor get() {
    return new InTransitAbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InTransitAbnormalInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new InTransitAbnormalInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
