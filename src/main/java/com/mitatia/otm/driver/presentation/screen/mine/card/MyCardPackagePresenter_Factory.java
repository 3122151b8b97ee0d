/*
 * Builds MyCardPackagePresenter for the injection graph: get() calls the constructor with an
 * interactor and preferences, then sets the preferences member that BasePresenter declares for
 * injection. The preferences provider is asked twice per get(), so the constructor argument and
 * the base member can differ unless that provider is scoped.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OilInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MyCardPackagePresenter_Factory implements Factory<MyCardPackagePresenter> {
  private final Provider<OilInteractor> oilInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MyCardPackagePresenter_Factory(Provider<OilInteractor> oilInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.oilInteractorProvider = oilInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MyCardPackagePresenter get() {
    MyCardPackagePresenter instance = new MyCardPackagePresenter(oilInteractorProvider.get(), preferencesProvider.get());
    // The constructor alone leaves BasePresenter's injected preferences member unset, so it is
    // filled here before the instance is returned.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MyCardPackagePresenter_Factory create(
      Provider<OilInteractor> oilInteractorProvider, Provider<Preferences> preferencesProvider) {
    return new MyCardPackagePresenter_Factory(oilInteractorProvider, preferencesProvider);
  }

  /**
   * Unlike get(), this skips BasePresenter's member injection; a caller must inject preferences
   * separately, for example through MyCardPackagePresenter_MembersInjector.
   */
  public static MyCardPackagePresenter newMyCardPackagePresenter(OilInteractor interactor,
      Preferences preferences) {
    return new MyCardPackagePresenter(interactor, preferences);
  }
}
