/*
 * Supplies the string from ApiModule.zycEndpoint() for injection, either through get() on a
 * factory bound to one module or through the static proxy for any module instance.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_ZycEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_ZycEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // A null from zycEndpoint() fails here with a NullPointerException carrying this message,
    // instead of reaching the code that injects it.
    return Preconditions.checkNotNull(
        module.zycEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_ZycEndpointFactory create(ApiModule module) {
    return new ApiModule_ZycEndpointFactory(module);
  }

  public static String proxyZycEndpoint(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.zycEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
