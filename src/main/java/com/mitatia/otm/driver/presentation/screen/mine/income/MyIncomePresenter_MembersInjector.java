/*
 * Fills the Preferences field that BasePresenter declares on an existing MyIncomePresenter. It
 * sets nothing declared by MyIncomePresenter itself, which receives its own dependencies through
 * its constructor.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomePresenter_MembersInjector implements MembersInjector<MyIncomePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MyIncomePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MyIncomePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MyIncomePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MyIncomePresenter instance) {
    // The value is taken from the Provider at each injectMembers call.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
