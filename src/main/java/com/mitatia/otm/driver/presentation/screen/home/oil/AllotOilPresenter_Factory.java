/*
 * Builds AllotOilPresenter instances for injection. get takes an OilInteractor and a Preferences
 * from the providers, calls the constructor, then also fills the Preferences field inherited from
 * BasePresenter. create wraps the two providers in a factory, while newAllotOilPresenter only
 * calls the constructor and skips that field injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllotOilPresenter_Factory implements Factory<AllotOilPresenter> {
  private final Provider<OilInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AllotOilPresenter_Factory(Provider<OilInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AllotOilPresenter get() {
    AllotOilPresenter instance = new AllotOilPresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. The constructor argument and the
    // base-class field are the same object only if the provider returns a single instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AllotOilPresenter_Factory create(Provider<OilInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new AllotOilPresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link AllotOilPresenter#AllotOilPresenter(OilInteractor, Preferences)}. */
  public static AllotOilPresenter newAllotOilPresenter(OilInteractor interactor,
      Preferences preferences) {
    return new AllotOilPresenter(interactor, preferences);
  }
}
