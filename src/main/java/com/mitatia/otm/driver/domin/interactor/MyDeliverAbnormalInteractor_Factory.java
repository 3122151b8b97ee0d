/*
 * Dagger factory for MyDeliverAbnormalInteractor that keeps one provider for the repository and
 * one for the preferences. Neither provider is read at construction. Each get() pulls a value from
 * both providers and builds a new interactor from them.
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
public final class MyDeliverAbnormalInteractor_Factory implements Factory<MyDeliverAbnormalInteractor> {
  private final Provider<DataRepository> dataRepositoryProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyDeliverAbnormalInteractor_Factory(Provider<DataRepository> dataRepositoryProvider,
      Provider<Preferences> preferencesProvider) {
    this.dataRepositoryProvider = dataRepositoryProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyDeliverAbnormalInteractor get() {
    // The repository is passed first and the preferences second, matching the constructor.
    return new MyDeliverAbnormalInteractor(dataRepositoryProvider.get(), preferencesProvider.get());
  }

  // Static helper that is equivalent to the public constructor.
  public static MyDeliverAbnormalInteractor_Factory create(
      Provider<DataRepository> dataRepositoryProvider, Provider<Preferences> preferencesProvider) {
    return new MyDeliverAbnormalInteractor_Factory(dataRepositoryProvider, preferencesProvider);
  }
}
