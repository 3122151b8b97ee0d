/*
 * Supplies the uploadEndpoint binding: get() and the static proxy both call
 * ApiModule.uploadEndpoint() on the given module and null-check the result.
 */
package com.mitatia.otm.driver.di.module;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiModule_UploadEndpointFactory implements Factory<String> {
  private final ApiModule module;

  public ApiModule_UploadEndpointFactory(ApiModule module) {
    this.module = module;
  }

  @Override
  public String get() {
    // Throws a NullPointerException with this message when the module returns null, before the
    // string can reach the upload Retrofit.
    return Preconditions.checkNotNull(
        module.uploadEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApiModule_UploadEndpointFactory create(ApiModule module) {
    return new ApiModule_UploadEndpointFactory(module);
  }

  public static String proxyUploadEndpoint(ApiModule instance) {
    return Preconditions.checkNotNull(
        instance.uploadEndpoint(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
