/*
 * Produces the Retrofit bound as "ycRetrofit". get() resolves a Retrofit.Builder, an
 * OkHttpClient.Builder and the "ycEndpoint" string from providers and passes them to
 * ApiModule.provideWzpRetrofit. A null return throws. The static proxy performs the same call on
 * caller-supplied values.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideWzpRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Should be the "ycEndpoint" provider. A different string provider would still compile but send
   * this client's requests to another base URL.
   */
  private final Provider<String> apiEndpointProvider;

  public ApiModule_ProvideWzpRetrofitFactory(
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
    // All three providers are queried again on each call. Sharing of builders or clients comes
    // only from scoping applied outside this factory.
    return Preconditions.checkNotNull(
        module.provideWzpRetrofit(
            retrofitBuilderProvider.get(),
            okHttpClientBuilderProvider.get(),
            apiEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideWzpRetrofitFactory create(
      ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<String> apiEndpointProvider) {
    return new ApiModule_ProvideWzpRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientBuilderProvider, apiEndpointProvider);
  }

  /**
   * Direct form for callers that already hold the builder, client builder and endpoint.
   */
  public static Retrofit proxyProvideWzpRetrofit(
      ApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClient,
      String apiEndpoint) {
    return Preconditions.checkNotNull(
        instance.provideWzpRetrofit(retrofitBuilder, okHttpClient, apiEndpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
