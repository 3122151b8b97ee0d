/*
 * Creates ArriveConfirmInteractor objects for the injection graph by pulling a DataRepository and
 * a Preferences from their providers on each get() call.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveConfirmInteractor_Factory implements Factory<ArriveConfirmInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveConfirmInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveConfirmInteractor get() {
    // Provider.get() is called in argument order, repository first and preferences second, for
    // every new interactor.
    return new ArriveConfirmInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ArriveConfirmInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArriveConfirmInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
