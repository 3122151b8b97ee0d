/*
 * Dagger Factory that builds HomePresenter. get() calls the injected constructor with an
 * interactor and a Preferences. It then sets the Preferences field inherited from BasePresenter,
 * which takes a second get() from the same provider.
 */
package com.mitatia.otm.driver.presentation.screen.home;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.HomeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class HomePresenter_Factory implements Factory<HomePresenter> {
  private final Provider<HomeInteractor> homeInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public HomePresenter_Factory(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.homeInteractorProvider = homeInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public HomePresenter get() {
    // The instance must exist before its inherited field can be injected, so construction comes
    // first.
    HomePresenter instance = newHomePresenter(homeInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static HomePresenter_Factory create(
      Provider<HomeInteractor> homeInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new HomePresenter_Factory(homeInteractorProvider, preferencesProvider);
  }

  /**
   * Builds the presenter through its constructor alone. The base class's Preferences field stays
   * unset until injectPreferences runs.
   */
  public static HomePresenter newHomePresenter(
      HomeInteractor homeInteractor, Preferences preferences) {
    return new HomePresenter(homeInteractor, preferences);
  }
}
