/*
 * Builds InspectionDetailInteractor for Dagger via the Factory interface. The repository and
 * Preferences providers are stored at construction, and every get() call resolves both and passes
 * them to a new InspectionDetailInteractor, so each call yields a separate instance. The static
 * create() returns a factory wired to the two providers it receives, with no other work.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionDetailInteractor_Factory implements Factory<InspectionDetailInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionDetailInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionDetailInteractor get() {
    return new InspectionDetailInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InspectionDetailInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionDetailInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
