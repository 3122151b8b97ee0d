/*
 * Injects into RemarkActivity only the Preferences field inherited from BaseActivity, asking its
 * Provider on each injectMembers call. RemarkActivity declares no injected fields of its own.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RemarkActivity_MembersInjector implements MembersInjector<RemarkActivity> {
  private final Provider<Preferences> preferencesProvider;

  public RemarkActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RemarkActivity> create(Provider<Preferences> preferencesProvider) {
    return new RemarkActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RemarkActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
