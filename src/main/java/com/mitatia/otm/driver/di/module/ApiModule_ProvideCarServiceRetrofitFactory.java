/*
 * Produces the car-service Retrofit from three provider-resolved inputs: a Retrofit.Builder, an
 * OkHttpClient.Builder and the endpoint string. It passes them to
 * ApiModule.provideCarServiceRetrofit. A null result becomes an exception instead of entering the
 * graph. The static proxy takes ready values instead of providers.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class ApiModule_ProvideCarServiceRetrofitFactory implements Factory<Retrofit> {
  private final ApiModule module;

  private final Provider<Retrofit.Builder> retrofitBuilderProvider;

  private final Provider<OkHttpClient.Builder> okHttpClientBuilderProvider;

  /**
   * Must supply the "carServiceEndpoint" string. The type is only Provider<String>, so an upload
   * or yc endpoint provider would compile and point this client at another host.
   */
  private final Provider<String> apiEndpointProvider;

  public ApiModule_ProvideCarServiceRetrofitFactory(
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
    // Providers are resolved in the module method's parameter order. Each get() calls them again,
    // so whether instances are shared depends on how those providers are scoped.
    return Preconditions.checkNotNull(
        module.provideCarServiceRetrofit(
            retrofitBuilderProvider.get(),
            okHttpClientBuilderProvider.get(),
            apiEndpointProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideCarServiceRetrofitFactory create(
      ApiModule module,
      Provider<Retrofit.Builder> retrofitBuilderProvider,
      Provider<OkHttpClient.Builder> okHttpClientBuilderProvider,
      Provider<String> apiEndpointProvider) {
    return new ApiModule_ProvideCarServiceRetrofitFactory(
        module, retrofitBuilderProvider, okHttpClientBuilderProvider, apiEndpointProvider);
  }

  /**
   * For callers that already hold the three values: builds the Retrofit without wrapping them in
   * providers.
   */
  public static Retrofit proxyProvideCarServiceRetrofit(
      ApiModule instance,
      Retrofit.Builder retrofitBuilder,
      OkHttpClient.Builder okHttpClient,
      String apiEndpoint) {
    return Preconditions.checkNotNull(
        instance.provideCarServiceRetrofit(retrofitBuilder, okHttpClient, apiEndpoint),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
