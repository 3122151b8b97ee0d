/*
 * Builds DataRepository objects from six Providers: four API services, a Mapper and Preferences.
 * The factory only stores the Providers, and nothing is resolved until get() is called. Each call
 * then fetches every dependency again, so whether instances are shared depends entirely on what
 * each Provider returns.
 */
package com.mitatia.otm.driver.data.repository;

import com.mitatia.otm.driver.data.mapper.Mapper;
import com.mitatia.otm.driver.data.network.ApiService;
import com.mitatia.otm.driver.data.network.CarServiceApiService;
import com.mitatia.otm.driver.data.network.UploadApiService;
import com.mitatia.otm.driver.data.network.ZycApiService;
import com.mitatia.otm.driver.data.pre.Preferences;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DataRepository_Factory implements Factory<DataRepository> {
  private final Provider<ApiService> apiServiceProvider;

  private final Provider<UploadApiService> uploadApiServiceProvider;

  private final Provider<CarServiceApiService> carServiceApiServiceProvider;

  private final Provider<ZycApiService> zycApiServiceProvider;

  private final Provider<Mapper> mapperProvider;

  private final Provider<Preferences> preferencesProvider;

  /**
   * Keeps each Provider as given, with no null checks; a null Provider fails only later, when
   * get() calls it.
   */
  public DataRepository_Factory(Provider<ApiService> apiServiceProvider,
      Provider<UploadApiService> uploadApiServiceProvider,
      Provider<CarServiceApiService> carServiceApiServiceProvider,
      Provider<ZycApiService> zycApiServiceProvider, Provider<Mapper> mapperProvider,
      Provider<Preferences> preferencesProvider) {
    this.apiServiceProvider = apiServiceProvider;
    this.uploadApiServiceProvider = uploadApiServiceProvider;
    this.carServiceApiServiceProvider = carServiceApiServiceProvider;
    this.zycApiServiceProvider = zycApiServiceProvider;
    this.mapperProvider = mapperProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DataRepository get() {
    // Argument order follows the DataRepository constructor: the four API services, then the
    // mapper, then preferences. Each call creates a new repository.
    return new DataRepository(apiServiceProvider.get(), uploadApiServiceProvider.get(), carServiceApiServiceProvider.get(), zycApiServiceProvider.get(), mapperProvider.get(), preferencesProvider.get());
  }

  /**
   * Static entry point equivalent to the constructor, taking the Providers in the same order.
   */
  public static DataRepository_Factory create(Provider<ApiService> apiServiceProvider,
      Provider<UploadApiService> uploadApiServiceProvider,
      Provider<CarServiceApiService> carServiceApiServiceProvider,
      Provider<ZycApiService> zycApiServiceProvider, Provider<Mapper> mapperProvider,
      Provider<Preferences> preferencesProvider) {
    return new DataRepository_Factory(apiServiceProvider, uploadApiServiceProvider, carServiceApiServiceProvider, zycApiServiceProvider, mapperProvider, preferencesProvider);
  }
}
