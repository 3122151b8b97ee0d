/*
 * Supplies the OkHttpClient.Builder by fetching a NetworkChecker from its provider and passing it
 * to ApiModule.provideOkHttpBuilder, which installs the interceptors and timeouts. A null return
 * raises an exception. The static proxy does the same with a NetworkChecker passed in directly.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.network.NetworkChecker;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class ApiModule_ProvideOkHttpBuilderFactory
    implements Factory<OkHttpClient.Builder> {
  private final ApiModule module;

  /**
   * The checker returned here at get() time is the one held by the builder's
   * NetworkCheckInterceptor.
   */
  private final Provider<NetworkChecker> networkCheckerProvider;

  public ApiModule_ProvideOkHttpBuilderFactory(
      ApiModule module, Provider<NetworkChecker> networkCheckerProvider) {
    this.module = module;
    this.networkCheckerProvider = networkCheckerProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // Each call yields a new builder with new interceptor objects. Sharing one builder across the
    // Retrofit providers relies on scoping outside this class.
    return Preconditions.checkNotNull(
        module.provideOkHttpBuilder(networkCheckerProvider.get()),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ProvideOkHttpBuilderFactory create(
      ApiModule module, Provider<NetworkChecker> networkCheckerProvider) {
    return new ApiModule_ProvideOkHttpBuilderFactory(module, networkCheckerProvider);
  }

  public static OkHttpClient.Builder proxyProvideOkHttpBuilder(
      ApiModule instance, NetworkChecker networkChecker) {
    return Preconditions.checkNotNull(
        instance.provideOkHttpBuilder(networkChecker),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
