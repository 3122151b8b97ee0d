/*
 * Builds a new IncomeDetailPresenter on each get call. It constructs the presenter with an
 * interactor and Preferences, then also sets the Preferences field inherited from BasePresenter.
 * The static create and newIncomeDetailPresenter let callers build the factory from providers or a
 * presenter directly from values.
 */
package com.mitatia.otm.driver.presentation.screen.mine.income;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class IncomeDetailPresenter_Factory implements Factory<IncomeDetailPresenter> {
  private final Provider<IncomeInteractor> incomeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public IncomeDetailPresenter_Factory(Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.incomeInteractorProvider = incomeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public IncomeDetailPresenter get() {
    IncomeDetailPresenter instance =
        newIncomeDetailPresenter(incomeInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get is called a second time here. The constructor argument and the base
    // field are therefore the same object only if the provider returns a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static IncomeDetailPresenter_Factory create(
      Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new IncomeDetailPresenter_Factory(incomeInteractorProvider, preferencesProvider);
  }

  public static IncomeDetailPresenter newIncomeDetailPresenter(IncomeInteractor incomeInteractor,
      Preferences preferences) {
    return new IncomeDetailPresenter(incomeInteractor, preferences);
  }
}
