/*
 * Dagger members injector for SelectSourceLocationActivity. Each injectMembers call takes a
 * Preferences value from the stored provider and passes it with the instance to
 * BaseActivity_MembersInjector.injectPreferences. create is a static factory equivalent to the
 * constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectSourceLocationActivity_MembersInjector implements MembersInjector<SelectSourceLocationActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SelectSourceLocationActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectSourceLocationActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectSourceLocationActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectSourceLocationActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
