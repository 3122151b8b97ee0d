/*
 * Supplies the Mapper returned by ApplicationModule.provideMapper() for injection. get() asks the
 * module it was built with, and the static proxy asks whatever module it is handed.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.mapper.Mapper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideMapperFactory implements Factory<Mapper> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideMapperFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Mapper get() {
    // provideMapper() is called again on every get(), so whether callers share one Mapper depends
    // on that method; a null result throws instead of being injected.
    return Preconditions.checkNotNull(
        module.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static ApplicationModule_ProvideMapperFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvideMapperFactory(module);
  }

  public static Mapper proxyProvideMapper(ApplicationModule instance) {
    return Preconditions.checkNotNull(
        instance.provideMapper(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
