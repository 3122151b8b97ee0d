/*
 * Builds the ApiService from the "ycRetrofit" Retrofit: get() reads the Retrofit from its
 * provider, hands it to ApiModule.provideWzpApiService and rejects null. The static proxy does the
 * same for a Retrofit passed in.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.ApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWzpApiServiceFactory implements Factory<ApiService> {
  private final ApiModule module;

  /**
   * Must yield the Retrofit bound as "ycRetrofit", whose base URL the service's relative paths
   * resolve against.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideWzpApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiService get() {
    // No result is cached; every call goes back to the provider and creates a new proxy.
    return Preconditions.checkNotNull(
        module.provideWzpApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideWzpApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideWzpApiServiceFactory(module, retrofitProvider);
  }

  public static ApiService proxyProvideWzpApiService(ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideWzpApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
