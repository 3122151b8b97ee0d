/*
 * Builds a CarBrandPresenter for injection: get constructs it from the interactor and preferences
 * providers, then also sets its inherited preferences field through the base presenter's injector.
 * Preferences is requested twice per get, once for the constructor and once for the field, so an
 * unscoped provider may hand out two different objects. newCarBrandPresenter only calls the
 * constructor and skips that field.
 */
package com.mitatia.otm.driver.presentation.screen.home.car;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.CarBrandInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CarBrandPresenter_Factory implements Factory<CarBrandPresenter> {
  private final Provider<CarBrandInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CarBrandPresenter_Factory(Provider<CarBrandInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CarBrandPresenter get() {
    CarBrandPresenter instance =
        new CarBrandPresenter(interactorProvider.get(), preferencesProvider.get());
    // Field injection runs after construction, so the constructor cannot rely on the inherited
    // field being set.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  /**
   * Only stores the providers; nothing is built until get is called.
   */
  public static CarBrandPresenter_Factory create(
      Provider<CarBrandInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CarBrandPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Proxies {@link CarBrandPresenter#CarBrandPresenter(CarBrandInteractor, Preferences)}.
   */
  public static CarBrandPresenter newCarBrandPresenter(
      CarBrandInteractor interactor, Preferences preferences) {
    return new CarBrandPresenter(interactor, preferences);
  }
}
