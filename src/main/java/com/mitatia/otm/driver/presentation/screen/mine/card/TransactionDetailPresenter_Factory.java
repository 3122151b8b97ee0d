/*
 * Supplies TransactionDetailPresenter to Dagger from two providers. get() builds the presenter
 * with an OilInteractor and Preferences, then also writes Preferences into the field it inherits
 * from BasePresenter through BasePresenter_MembersInjector. The static create and
 * newTransactionDetailPresenter methods build a factory, or a bare presenter, from values the
 * caller already has.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TransactionDetailPresenter_Factory implements Factory<TransactionDetailPresenter> {
  private final Provider<OilInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public TransactionDetailPresenter_Factory(Provider<OilInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public TransactionDetailPresenter get() {
    // Preferences is fetched twice, once for the constructor and once for the base-class field;
    // whether both calls give the same object depends on the provider's scope.
    TransactionDetailPresenter instance =
        new TransactionDetailPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static TransactionDetailPresenter_Factory create(
      Provider<OilInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new TransactionDetailPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /**
   * Calls only the constructor; it does not run the BasePresenter Preferences injection that get()
   * performs.
   */
  public static TransactionDetailPresenter newTransactionDetailPresenter(
      OilInteractor oilInteractor, Preferences preferences) {
    return new TransactionDetailPresenter(oilInteractor, preferences);
  }
}
