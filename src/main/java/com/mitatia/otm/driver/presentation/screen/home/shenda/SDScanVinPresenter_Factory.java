/*
 * Builds SDScanVinPresenter instances. get constructs one from fresh provider values and then
 * fills its BasePresenter preferences field. The static newSDScanVinPresenter only calls the
 * constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.shenda;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.SDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SDScanVinPresenter_Factory implements Factory<SDScanVinPresenter> {
  private final Provider<SDInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SDScanVinPresenter_Factory(Provider<SDInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SDScanVinPresenter get() {
    SDScanVinPresenter instance = new SDScanVinPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second get on the preferences provider supplies the base-class field, while the
    // constructor's mPreferences came from the first. The two match only if the provider returns a
    // shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SDScanVinPresenter_Factory create(Provider<SDInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SDScanVinPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static SDScanVinPresenter newSDScanVinPresenter(SDInteractor interactor,
      Preferences mPreferences) {
    return new SDScanVinPresenter(interactor, mPreferences);
  }
}
