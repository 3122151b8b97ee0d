/*
 * Dagger Factory that builds an InspectionFormInteractor from two Providers: create or the
 * constructor only stores them, and each get() call constructs a new interactor from whatever
 * repository and preferences those providers return at that moment.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionFormInteractor_Factory implements Factory<InspectionFormInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionFormInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionFormInteractor get() {
    // The repository is requested before the preferences, matching the interactor constructor's
    // parameter order; whether separate instances share these objects depends only on what the
    // providers return.
    return new InspectionFormInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static InspectionFormInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new InspectionFormInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
