/*
 * Builds ArriveUploadInteractor objects for the injection graph, taking a DataRepository and a
 * Preferences from their providers on each get() call.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveUploadInteractor_Factory implements Factory<ArriveUploadInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveUploadInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveUploadInteractor get() {
    // A new interactor is made each time. The providers decide whether the repository and
    // preferences it receives are shared.
    return new ArriveUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static ArriveUploadInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArriveUploadInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
