/*
 * Assigns the Preferences field inherited from BasePresenter on an IncomeDetailPresenter that
 * already exists. It takes a fresh value from the provider on each injectMembers call and leaves
 * the constructor-set interactor and preferences untouched.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailPresenter_MembersInjector implements MembersInjector<IncomeDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public IncomeDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<IncomeDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new IncomeDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(IncomeDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
