/*
 * Builds ArriveConfirmPresenter instances for Dagger. get constructs one from the interactor and
 * preferences providers, then passes preferences again to the base presenter injector. As a result
 * the same kind of object is set both as a constructor argument and as the inherited field, and
 * each get call makes a new presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DispatchInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveConfirmPresenter_Factory implements Factory<ArriveConfirmPresenter> {
  private final Provider<DispatchInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveConfirmPresenter_Factory(Provider<DispatchInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveConfirmPresenter get() {
    ArriveConfirmPresenter instance = newArriveConfirmPresenter(interactorProvider.get(), preferencesProvider.get());
    // The provider is asked a second time here, so if it is unscoped this value may be a different
    // Preferences object than the one the constructor received.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static ArriveConfirmPresenter_Factory create(
      Provider<DispatchInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new ArriveConfirmPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static ArriveConfirmPresenter newArriveConfirmPresenter(DispatchInteractor interactor,
      Preferences preferences) {
    return new ArriveConfirmPresenter(interactor, preferences);
  }
}
