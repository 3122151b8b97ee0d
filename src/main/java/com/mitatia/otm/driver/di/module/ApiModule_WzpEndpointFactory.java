/*
 * Supplies the string from ApiModule.wzpEndpoint() for injection, either through get() on a
 * factory bound to one module or through the static proxy for any module instance.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_WzpEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_WzpEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // checkNotNull throws a NullPointerException with this message if the module returns null, so
    // consumers never get a null endpoint.
    return Preconditions.checkNotNull(
        module.wzpEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_WzpEndpointFactory create(ApiModule module) {
    return new ApiModule_WzpEndpointFactory(module);
  }

  public static String proxyWzpEndpoint(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.wzpEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
