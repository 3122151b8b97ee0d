/*
 * Dagger factory for NoticeInteractor that stores a repository provider and a preferences
 * provider. Each get() asks both providers for a value and returns a new interactor built from
 * them.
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
public final class NoticeInteractor_Factory implements Factory<NoticeInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public NoticeInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public NoticeInteractor get() {
    // The repository is passed first and the preferences second, in constructor order.
    return new NoticeInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static NoticeInteractor_Factory create(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    return new NoticeInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
