/*
 * Dagger factory producing a new DeliverAbnormalUploadInteractor on every get() call, with both
 * constructor arguments taken from its providers at that moment; create only builds a factory
 * around the given providers.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DeliverAbnormalUploadInteractor_Factory implements Factory<DeliverAbnormalUploadInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalUploadInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DeliverAbnormalUploadInteractor get() {
    // The providers are resolved on each call rather than cached, so every call constructs a
    // separate interactor.
    return new DeliverAbnormalUploadInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static DeliverAbnormalUploadInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new DeliverAbnormalUploadInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
