/*
 * Builds ArriveUploadPresenter instances for injection. get() takes an ArriveUploadInteractor and
 * a Preferences from the held providers and hands them to the constructor. It then sets the base
 * presenter's preferences field through BasePresenter_MembersInjector. create wraps a pair of
 * providers in a new factory. newArriveUploadPresenter only calls the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.arrive;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.ArriveUploadInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ArriveUploadPresenter_Factory implements Factory<ArriveUploadPresenter> {
  private final Provider<ArriveUploadInteractor> arriveUploadInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public ArriveUploadPresenter_Factory(
      Provider<ArriveUploadInteractor> arriveUploadInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.arriveUploadInteractorProvider = arriveUploadInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public ArriveUploadPresenter get() {
    // Every call creates a new presenter with its own CompositeDisposable. Preferences is
    // requested twice, once for the constructor's mPreferences and once for the base class field.
    ArriveUploadPresenter instance =
        new ArriveUploadPresenter(
            arriveUploadInteractorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(
        instance, preferencesProvider.get());
    return instance;
  }

  public static ArriveUploadPresenter_Factory create(
      Provider<ArriveUploadInteractor> arriveUploadInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new ArriveUploadPresenter_Factory(
        arriveUploadInteractorProvider, preferencesProvider);
  }

  /** Proxies {@link ArriveUploadPresenter#ArriveUploadPresenter} constructor. */
  public static ArriveUploadPresenter newArriveUploadPresenter(
      ArriveUploadInteractor arriveUploadInteractor, Preferences preferences) {
    // Skips the base field step that get() performs, so that field stays unset unless the caller
    // fills it.
    return new ArriveUploadPresenter(arriveUploadInteractor, preferences);
  }
}
