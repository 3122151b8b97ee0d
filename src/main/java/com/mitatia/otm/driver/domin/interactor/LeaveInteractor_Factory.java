/*
 * Dagger Factory for LeaveInteractor; create and the constructor only store the two providers, and
 * the work happens in get(), which builds a new interactor on each call.
 */
package com.mitatia.otm.driver.domin.interactor;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.data.repository.DataRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LeaveInteractor_Factory implements Factory<LeaveInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public LeaveInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public LeaveInteractor get() {
    // Each get() reads both providers again, so any state shared between interactors comes only
    // from what the providers return.
    return new LeaveInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  public static LeaveInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new LeaveInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
