/*
 * Supplies IncomeDetailActivity's injected dependencies from two providers: the Preferences value
 * set through BaseActivity_MembersInjector, and the activity's own presenter field. create builds
 * the injector from the providers. injectMembers calls each provider once per activity and assigns
 * the results.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class IncomeDetailActivity_MembersInjector implements MembersInjector<IncomeDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<IncomeDetailPresenter> mIncomeDetailPresenterProvider;

  public IncomeDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<IncomeDetailPresenter> mIncomeDetailPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mIncomeDetailPresenterProvider = mIncomeDetailPresenterProvider;
  }

  public static MembersInjector<IncomeDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<IncomeDetailPresenter> mIncomeDetailPresenterProvider) {
    return new IncomeDetailActivity_MembersInjector(preferencesProvider, mIncomeDetailPresenterProvider);
  }

  @Override
  public void injectMembers(IncomeDetailActivity instance) {
    // The base-class field is set first, then the subclass field. Whether get returns a fresh or a
    // shared instance depends on how each provider is bound.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMIncomeDetailPresenter(instance, mIncomeDetailPresenterProvider.get());
  }

  /**
   * Writes the package-visible field directly, so the activity must keep that field non-private.
   */
  public static void injectMIncomeDetailPresenter(IncomeDetailActivity instance,
      IncomeDetailPresenter mIncomeDetailPresenter) {
    instance.mIncomeDetailPresenter = mIncomeDetailPresenter;
  }
}
