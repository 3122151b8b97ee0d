/*
 * Builds ArriveRecordPresenter instances for injection. get() takes a ScanInteractor and a
 * Preferences from the held providers and passes them to the constructor. It then sets the base
 * presenter's preferences field through BasePresenter_MembersInjector. create wraps a pair of
 * providers in a new factory, and newArriveRecordPresenter calls the constructor alone, without
 * the field step.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ScanInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveRecordPresenter_Factory implements Factory<ArriveRecordPresenter> {
  private final Provider<ScanInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveRecordPresenter_Factory(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveRecordPresenter get() {
    // Each call builds a new presenter. preferencesProvider.get() runs twice, once for the
    // constructor and once for the base field, so whether both receive the same object depends on
    // the provider's scope.
    ArriveRecordPresenter instance =
        new ArriveRecordPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
    return instance;
  }

  public static ArriveRecordPresenter_Factory create(
      Provider<ScanInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArriveRecordPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link ArriveRecordPresenter#ArriveRecordPresenter} constructor. */
  public static ArriveRecordPresenter newArriveRecordPresenter(
      ScanInteractor interactor, Preferences preferences) {
    // Leaves the base class preferences field unset unless the caller sets it afterwards.
    return new ArriveRecordPresenter(interactor, preferences);
  }
}
