/*
 * Dagger member injector for AllBusinessCenterActivity. It holds only a Preferences provider and,
 * on each `injectMembers` call, passes a fresh `get()` result to BaseActivity's injector. That
 * fills the activity's inherited preferences field, which `initViewsAndEvents` then reads for the
 * "center_code" value.
 */
package com.mitatia.otm.driver.presentation.screen.task;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllBusinessCenterActivity_MembersInjector implements MembersInjector<AllBusinessCenterActivity> {
  private final Provider<Preferences> preferencesProvider;

  public AllBusinessCenterActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<AllBusinessCenterActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new AllBusinessCenterActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(AllBusinessCenterActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());}
}
