/*
 * Builds AbnormalInteractor instances for the injection graph from two providers, one for
 * DataRepository and one for Preferences. Each get() call constructs a new interactor.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AbnormalInteractor_Factory implements Factory<AbnormalInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public AbnormalInteractor_Factory(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AbnormalInteractor get() {
    // Both providers are queried on every call, so whether interactors share a repository or
    // preferences depends on how those bindings are scoped.
    return new AbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static AbnormalInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    // Static entry point that only wraps the two providers; nothing is resolved until get().
    return new AbnormalInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
