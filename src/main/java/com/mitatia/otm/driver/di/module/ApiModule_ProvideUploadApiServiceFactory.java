/*
 * Turns the "uploadRetrofit" Retrofit into an UploadApiService: get() pulls the Retrofit from its
 * provider, calls ApiModule.provideUploadApiService and refuses a null result. The static proxy
 * skips the provider and uses a Retrofit passed by the caller.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.UploadApiService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadApiServiceFactory
    implements Factory<UploadApiService> {
  private final ApiModule module;

  /**
   * Must be the provider for the upload Retrofit. Given another Retrofit provider, the upload
   * calls would resolve against the wrong base URL.
   */
  private final Provider<Retrofit> retrofitProvider;

  public ApiModule_ProvideUploadApiServiceFactory(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UploadApiService get() {
    // Fetches the Retrofit on every call and keeps nothing, so repeated calls yield separate
    // service proxies.
    return Preconditions.checkNotNull(
        module.provideUploadApiService(retrofitProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideUploadApiServiceFactory create(
      ApiModule module, Provider<Retrofit> retrofitProvider) {
    return new ApiModule_ProvideUploadApiServiceFactory(module, retrofitProvider);
  }

  public static UploadApiService proxyProvideUploadApiService(
      ApiModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNull(
        instance.provideUploadApiService(retrofit),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
