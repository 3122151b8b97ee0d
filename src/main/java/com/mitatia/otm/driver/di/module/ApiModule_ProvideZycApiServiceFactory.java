/*
 * Creates the ZycApiService from the "zycRetrofit" Retrofit: get() reads the Retrofit from its
 * provider, calls ApiModule.provideZycApiService and rejects a null result. The static proxy uses
 * a Retrofit passed by the caller.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.ZycApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideZycApiServiceFactory implements Factory<ZycApiService> {
  private final ApiModule module;

  /**
   * Must yield the "zycRetrofit" instance, or the service's paths resolve against another API's
   * base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideZycApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ZycApiService get() {
    // Each call fetches the Retrofit anew and returns a new proxy; nothing is cached.
    return Preconditions.checkNotNull(
        module.provideZycApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideZycApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideZycApiServiceFactory(module, retrofitProvider);
  }

  public static ZycApiService proxyProvideZycApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideZycApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
