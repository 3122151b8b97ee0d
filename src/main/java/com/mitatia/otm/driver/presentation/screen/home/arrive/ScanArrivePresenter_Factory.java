/*
 * Builds ScanArrivePresenter instances for injection. get() passes a ScanInteractor and a
 * Preferences from the held providers to the constructor. It then fills the base presenter's
 * preferences field with BasePresenter_MembersInjector. create wraps a pair of providers in a new
 * factory, and newScanArrivePresenter calls only the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ScanArrivePresenter_Factory implements Factory<ScanArrivePresenter> {
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ScanArrivePresenter_Factory(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ScanArrivePresenter get() {
    // A new presenter is made on each call. Preferences is fetched twice, and whether both fields
    // get one object depends on the provider's scope.
    ScanArrivePresenter instance =
        new ScanArrivePresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
    return instance;
  }

  public static ScanArrivePresenter_Factory create(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ScanArrivePresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link ScanArrivePresenter#ScanArrivePresenter} constructor. */
  public static ScanArrivePresenter newScanArrivePresenter(
      ScanInteractor interactor, Preferences preferences) {
    // The base class preferences field stays unset here unless the caller injects it.
    return new ScanArrivePresenter(interactor, preferences);
  }
}
