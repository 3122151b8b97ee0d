/*
 * Builds SignInInteractor objects for Dagger from a DataRepository provider and a Preferences
 * provider, passed to the constructor in that order.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SignInInteractor_Factory implements Factory<SignInInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public SignInInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SignInInteractor get() {
    // Calls both providers on every request and returns a fresh interactor each time. The factory
    // keeps no instance of its own.
    return new SignInInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static SignInInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new SignInInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
