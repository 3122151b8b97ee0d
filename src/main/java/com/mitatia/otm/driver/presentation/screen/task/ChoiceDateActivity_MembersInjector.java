/*
 * Dagger member injector for ChoiceDateActivity that holds one Preferences provider. Each
 * `injectMembers` call passes a newly obtained value to BaseActivity's injector, which fills the
 * inherited field; the activity's own fields are left to ButterKnife and `initView`.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ChoiceDateActivity_MembersInjector implements MembersInjector<ChoiceDateActivity> {
  private final Provider<Preferences> preferencesProvider;

  public ChoiceDateActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ChoiceDateActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new ChoiceDateActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ChoiceDateActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());}
}
