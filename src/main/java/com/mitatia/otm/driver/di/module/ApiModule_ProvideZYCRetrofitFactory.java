/*
 * Produces the Retrofit bound as "zycRetrofit". get() resolves a Retrofit.Builder, an
 * OkHttpClient.Builder and the "zycEndpoint" string from providers and passes them to
 * ApiModule.provideZYCRetrofit. A null return throws. The static proxy takes the three values
 * directly.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideZYCRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Needs the "zycEndpoint" string. The generic Provider<String> type does not stop another
   * endpoint provider from being wired in.
   */
  private final Provider<String> apiEndpointProvider;

  public ApiModule_ProvideZYCRetrofitFactory(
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
    // Re-resolves every provider per call and caches nothing, so sharing depends on scoping
    // applied outside this factory.
    return Preconditions.checkNotNull(
        module.provideZYCRetrofit(
            retrofitBuilderProvider.get(),
            okHttpClientBuilderProvider.get(),
            apiEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideZYCRetrofitFactory create(
      ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<String> apiEndpointProvider) {
    return new ApiModule_ProvideZYCRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientBuilderProvider, apiEndpointProvider);
  }

  /**
   * Builds the same Retrofit from values already in hand, without providers.
   */
  public static Retrofit proxyProvideZYCRetrofit(
      ApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClient,
      String apiEndpoint) {
    return Preconditions.checkNotNull(
        instance.provideZYCRetrofit(retrofitBuilder, okHttpClient, apiEndpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
