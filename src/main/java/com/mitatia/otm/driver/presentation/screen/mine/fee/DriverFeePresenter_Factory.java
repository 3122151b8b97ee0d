/*
 * Builds DriverFeePresenter instances for Dagger. get() takes an interactor and a Preferences from
 * the stored providers, constructs the presenter, then sets the base presenter's preferences
 * through BasePresenter_MembersInjector. create wraps two providers in a factory, and
 * newDriverFeePresenter constructs a presenter without that injection step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverFeePresenter_Factory implements Factory<DriverFeePresenter> {
  private final Provider<DriverFeeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DriverFeePresenter_Factory(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverFeePresenter get() {
    DriverFeePresenter instance =
        new DriverFeePresenter(interactorProvider.get(), preferencesProvider.get());
    // A second provider call supplies the member value, so it matches the constructor argument
    // only when the provider hands out one shared object.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DriverFeePresenter_Factory create(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DriverFeePresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static DriverFeePresenter newDriverFeePresenter(
      DriverFeeInteractor interactor, Preferences mPreferences) {
    // Because injectPreferences is not called, the base preferences member is not set on
    // presenters made here.
    return new DriverFeePresenter(interactor, mPreferences);
  }

}
