/*
 * Builds a CarServiceApiService by taking a Retrofit from the injected provider and passing it to
 * ApiModule.provideCarServiceApiService, rejecting a null result. create() returns the same
 * factory as the constructor. The static proxy does the same work with a Retrofit the caller
 * already holds.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.CarServiceApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCarServiceApiServiceFactory
    implements Factory<CarServiceApiService> {
  private final ApiModule module;

  /**
   * Should deliver the "carServiceRetrofit" binding. Nothing here checks the qualifier, so whoever
   * builds the factory must pass the matching provider.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideCarServiceApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public CarServiceApiService get() {
    // Nothing is cached: each get() asks the provider again and lets Retrofit create a new proxy.
    return Preconditions.checkNotNull(
        module.provideCarServiceApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCarServiceApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideCarServiceApiServiceFactory(module, retrofitProvider);
  }

  public static CarServiceApiService proxyProvideCarServiceApiService(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideCarServiceApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
