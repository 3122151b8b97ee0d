/*
 * Builds ArrivePresenter instances for Dagger. get() takes an interactor and Preferences from its
 * providers, constructs the presenter through newArrivePresenter, and then sets the base
 * presenter's preferences through the members injector. The static create and newArrivePresenter
 * methods return a factory or a bare instance without member injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArrivePresenter_Factory implements Factory<ArrivePresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArrivePresenter_Factory(
      Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArrivePresenter get() {
    ArrivePresenter instance = newArrivePresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time, so the constructor field and the
    // base-class field hold the same object only if the provider returns one shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ArrivePresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArrivePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ArrivePresenter newArrivePresenter(
      DispatchInteractor interactor, Preferences preferences) {
    return new ArrivePresenter(interactor, preferences);
  }
}
