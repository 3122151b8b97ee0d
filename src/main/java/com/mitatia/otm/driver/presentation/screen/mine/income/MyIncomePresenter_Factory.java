/*
 * Builds MyIncomePresenter instances for the dependency graph. get creates the presenter through
 * its constructor with an interactor and a Preferences instance. It then also sets the Preferences
 * field declared in BasePresenter. The static create and newMyIncomePresenter methods either wrap
 * the two Providers or call the constructor directly.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyIncomePresenter_Factory implements Factory<MyIncomePresenter> {
  private final Provider<IncomeInteractor> incomeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyIncomePresenter_Factory(
      Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.incomeInteractorProvider = incomeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyIncomePresenter get() {
    MyIncomePresenter instance =
        newMyIncomePresenter(incomeInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. The base field and the constructor
    // argument are the same object only if that provider returns a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyIncomePresenter_Factory create(
      Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MyIncomePresenter_Factory(incomeInteractorProvider, preferencesProvider);
  }

  public static MyIncomePresenter newMyIncomePresenter(
      IncomeInteractor incomeInteractor, Preferences preferences) {
    return new MyIncomePresenter(incomeInteractor, preferences);
  }
}
