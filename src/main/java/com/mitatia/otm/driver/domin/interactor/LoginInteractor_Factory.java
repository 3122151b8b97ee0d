/*
 * Dagger Factory for LoginInteractor that keeps providers for DataRepository and Preferences and
 * constructs a new interactor from them on every get() call.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoginInteractor_Factory implements Factory<LoginInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LoginInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LoginInteractor get() {
    return new LoginInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  /**
   * Static helper equivalent to the constructor; it neither validates nor caches the providers, so
   * a null provider fails only when get() is called.
   */
  public static LoginInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new LoginInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
