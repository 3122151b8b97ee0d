/*
 * Root Dagger graph with Singleton scope, built from the application and API modules. Each call to
 * plus(ActivityModule) returns a new ActivityComponent child that inherits these bindings.
 */
package com.mitatia.otm.driver.di.component;

import com.mitatia.otm.driver.di.module.ActivityModule;
import com.mitatia.otm.driver.di.module.ApiModule;
import com.mitatia.otm.driver.di.module.ApplicationModule;

import dagger.Component;

import javax.inject.Singleton;

@Component(modules = {ApplicationModule.class, ApiModule.class})
@Singleton
public interface ApplicationComponent {
    //创建ActivityComponent
    ActivityComponent plus(ActivityModule activityModule);
}
