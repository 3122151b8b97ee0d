/*
 * Lets Dagger obtain the application by calling the module's provideApplication on every get;
 * create and the constructor only wrap the module.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.presentation.application.MyApplication;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Hands out the application instance the ApplicationModule was built with.
 */
public final class ApplicationModule_ProvideApplicationFactory implements Factory<MyApplication> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public MyApplication get() {
    // A null application from the module fails here with this message, rather than later where it
    // is injected.
    return Preconditions.checkNotNull(
        module.provideApplication(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideApplicationFactory(module);
  }
}
