/*
 * Supplies MyIncomeActivity with its injected members. injectMembers asks one Provider for a
 * Preferences instance for the base activity and another for a MyIncomePresenter for the
 * activity's own field. The activity reaches this through its component in injectDependencies. The
 * presenter field must be set before initPresenter returns it.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyIncomeActivity_MembersInjector implements MembersInjector<MyIncomeActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyIncomePresenter> mMyIncomePresenterProvider;

  public MyIncomeActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<MyIncomePresenter> mMyIncomePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMyIncomePresenterProvider = mMyIncomePresenterProvider;
  }

  public static MembersInjector<MyIncomeActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyIncomePresenter> mMyIncomePresenterProvider) {
    return new MyIncomeActivity_MembersInjector(preferencesProvider, mMyIncomePresenterProvider);
  }

  @Override
  public void injectMembers(MyIncomeActivity instance) {
    // The Preferences field declared in the base class is filled first, then the subclass's own
    // field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMyIncomePresenter(instance, mMyIncomePresenterProvider.get());
  }

  public static void injectMMyIncomePresenter(
      MyIncomeActivity instance, MyIncomePresenter mMyIncomePresenter) {
    // Assigns the field directly, which requires mMyIncomePresenter to be visible within the
    // package rather than private.
    instance.mMyIncomePresenter = mMyIncomePresenter;
  }
}
