package com.mitatia.otm.driver.presentation.base;

import com.mitatia.otm.driver.data.pre.Preferences;

/**
 * Sets the Preferences field that every screen's injector fills on BaseActivity.
 */
public final class BaseActivity_MembersInjector {
  private BaseActivity_MembersInjector() {
  }

  public static void injectPreferences(BaseActivity instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
