/*
 * Dagger factory that creates a DeliverAbnormalInteractor on each get() call by pulling both
 * dependencies from its providers at that point; create returns a new factory around the same two
 * providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAbnormalInteractor_Factory implements Factory<DeliverAbnormalInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliverAbnormalInteractor get() {
    // The providers are read lazily here, so building the factory itself resolves nothing.
    return new DeliverAbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DeliverAbnormalInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new DeliverAbnormalInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
