/*
 * Builds MinePresenter instances: get constructs one from an IncomeInteractor and a Preferences
 * taken from the Providers, then fills the base presenter's Preferences member with a second
 * Preferences requested from the same Provider. Whether both requests return the same object
 * depends on that Provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.IncomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MinePresenter_Factory implements Factory<MinePresenter> {
  private final Provider<IncomeInteractor> incomeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MinePresenter_Factory(
      Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.incomeInteractorProvider = incomeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MinePresenter get() {
    MinePresenter instance =
        new MinePresenter(incomeInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MinePresenter_Factory create(
      Provider<IncomeInteractor> incomeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MinePresenter_Factory(incomeInteractorProvider, preferencesProvider);
  }

  /**
   * Calls only the constructor and skips the base-member step in get, so the caller must set that
   * Preferences itself, for example with MinePresenter_MembersInjector.
   */
  public static MinePresenter newMinePresenter(
      IncomeInteractor incomeInteractor, Preferences preferences) {
    return new MinePresenter(incomeInteractor, preferences);
  }
}
