/*
 * Sets the injectable members of an existing CompleteFeeProjectInfoPresenter. The only one is the
 * inherited preferences field, filled by passing a value from preferencesProvider to
 * BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteFeeProjectInfoPresenter_MembersInjector implements MembersInjector<CompleteFeeProjectInfoPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public CompleteFeeProjectInfoPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<CompleteFeeProjectInfoPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new CompleteFeeProjectInfoPresenter_MembersInjector(preferencesProvider);
  }

  /**
   * Reads the provider anew on each call and leaves the interactor and mPreferences set by the
   * constructor untouched.
   */
  @Override
  public void injectMembers(CompleteFeeProjectInfoPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
