/*
 * Dagger module that supplies the MyApplication passed to its constructor and a Mapper. Both
 * providers are @Singleton, so a component of that scope creates one Mapper and reuses it.
 */
package com.mitatia.otm.driver.di.module;

import com.mitatia.otm.driver.data.mapper.Mapper;
import com.mitatia.otm.driver.presentation.application.MyApplication;

import dagger.Module;
import dagger.Provides;

import javax.inject.Singleton;

@Module
public class ApplicationModule {
    private final MyApplication application;

    public ApplicationModule(MyApplication application) {
        this.application = application;
    }

    @Provides
    @Singleton
    public MyApplication provideApplication() {
        return application;
    }

    @Provides
    @Singleton
    public Mapper provideMapper() {
        return new Mapper();
    }
}
