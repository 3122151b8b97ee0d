/*
 * Injects into SelectBusinessActivity only the preferences owned by its base class, since the
 * activity declares no injected fields of its own. Each injectMembers call asks the provider for a
 * value again.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectBusinessActivity_MembersInjector
    implements MembersInjector<SelectBusinessActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SelectBusinessActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectBusinessActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectBusinessActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectBusinessActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
