/*
 * Dagger factory for MorningMeetingInteractor built from a repository provider and a preferences
 * provider. Both providers are stored unchanged. Each get() resolves them again and wraps the
 * results in a new interactor.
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
public final class MorningMeetingInteractor_Factory implements Factory<MorningMeetingInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MorningMeetingInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MorningMeetingInteractor get() {
    // Arguments go in the constructor's order, repository first and preferences second.
    return new MorningMeetingInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static MorningMeetingInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MorningMeetingInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
