/*
 * Custom scope annotation kept at runtime; bindings marked with it get one instance per component
 * carrying this scope.
 */
package com.mitatia.otm.driver.di.scope;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import javax.inject.Scope;

@Scope//表明这个注解类为custom-scope, 类似@singleton
@Retention(RetentionPolicy.RUNTIME)//注意这里设置生命周期为RUNTIME
public @interface PerActivity {
}
