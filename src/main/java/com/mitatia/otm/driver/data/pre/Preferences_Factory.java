/*
 * Supplies Preferences instances by taking the application from a Provider; each get() call
 * constructs a new Preferences, and this factory keeps none of them.
 */
package com.mitatia.otm.driver.data.pre;

import com.mitatia.otm.driver.presentation.application.MyApplication;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class Preferences_Factory implements Factory<Preferences> {
  private final Provider<MyApplication> appProvider;

  public Preferences_Factory(Provider<MyApplication> appProvider) {
    this.appProvider = appProvider;
  }

  @Override
  public Preferences get() {
    return new Preferences(appProvider.get());
  }

  public static Preferences_Factory create(Provider<MyApplication> appProvider) {
    return new Preferences_Factory(appProvider);
  }
}
