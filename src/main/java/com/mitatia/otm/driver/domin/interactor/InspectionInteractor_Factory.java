/*
 * Dagger Factory for InspectionInteractor that holds providers for the repository and preferences;
 * create is a static shorthand for the constructor, and get() builds a fresh interactor on each
 * call.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionInteractor_Factory implements Factory<InspectionInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionInteractor get() {
    // Both providers are asked again on every get(), so two interactors share dependencies only if
    // the providers hand back the same objects.
    return new InspectionInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InspectionInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new InspectionInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
