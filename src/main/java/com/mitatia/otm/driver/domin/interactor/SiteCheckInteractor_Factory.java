/*
 * Builds SiteCheckInteractor objects for Dagger from a DataRepository provider and a Preferences
 * provider, passed to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SiteCheckInteractor_Factory implements Factory<SiteCheckInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public SiteCheckInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SiteCheckInteractor get() {
    // Calls both providers on every request, so each call yields a new interactor unless the
    // providers themselves return shared instances.
    return new SiteCheckInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SiteCheckInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new SiteCheckInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
