/*
 * Dagger factory for MaterialRequisitionInteractor that keeps a repository provider and a
 * preferences provider. Nothing is resolved at construction. Each get() call fetches a value from
 * both providers and passes them to a newly created interactor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MaterialRequisitionInteractor_Factory implements Factory<MaterialRequisitionInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaterialRequisitionInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaterialRequisitionInteractor get() {
    // The providers are read on every call rather than cached here, so any reuse of instances
    // depends on how the providers are bound.
    return new MaterialRequisitionInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static MaterialRequisitionInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MaterialRequisitionInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
