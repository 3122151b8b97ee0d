/*
 * Supplies the carServiceEndpoint binding: get() and the static proxy both call
 * ApiModule.carServiceEndpoint() on the given module and null-check the result.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_CarServiceEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_CarServiceEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Throws a NullPointerException with this message if the module returns null, so no null URL
    // reaches a Retrofit builder.
    return Preconditions.checkNotNull(
        module.carServiceEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_CarServiceEndpointFactory create(ApiModule module) {
    return new ApiModule_CarServiceEndpointFactory(module);
  }

  public static String proxyCarServiceEndpoint(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.carServiceEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
