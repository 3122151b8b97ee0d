/*
 * Produces the upload Retrofit: get() resolves a Retrofit.Builder, an OkHttpClient.Builder and the
 * endpoint from providers, then calls ApiModule.provideUploadRetrofit with them. A null result
 * throws instead of being returned. The static proxy runs the same module method on values the
 * caller supplies.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideUploadRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Expected to be the "uploadEndpoint" binding. Any Provider<String> type-checks here, so the
   * wiring must pick the right one.
   */
  private final Provider<String> apiEndpointProvider;

  public ApiModule_ProvideUploadRetrofitFactory(
      ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<String> apiEndpointProvider) {
    this.module = module;
    this.retrofitBuilderProvider = retrofitBuilderProvider;
    this.okHttpClientBuilderProvider = okHttpClientBuilderProvider;
    this.apiEndpointProvider = apiEndpointProvider;
  }

  @Override
  public Retrofit get() {
    // Each call re-resolves all three providers in argument order. If the builder providers are
    // unscoped, each call gets fresh builders and a client that shares nothing with the other
    // APIs.
    return Preconditions.checkNotNull(
        module.provideUploadRetrofit(
            retrofitBuilderProvider.get(),
            okHttpClientBuilderProvider.get(),
            apiEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideUploadRetrofitFactory create(
      ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<String> apiEndpointProvider) {
    return new ApiModule_ProvideUploadRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientBuilderProvider, apiEndpointProvider);
  }

  /**
   * Usable without providers when the three inputs are already at hand.
   */
  public static Retrofit proxyProvideUploadRetrofit(
      ApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClient,
      String apiEndpoint) {
    return Preconditions.checkNotNull(
        instance.provideUploadRetrofit(retrofitBuilder, okHttpClient, apiEndpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
