/*
 * Builds DriverFeeDetailPresenter instances for Dagger. get() takes an interactor and a
 * Preferences from the stored providers and constructs the presenter. It then sets the base
 * presenter's preferences through BasePresenter_MembersInjector. create wraps two providers in a
 * factory, while newDriverFeeDetailPresenter constructs a presenter and skips the member injection
 * step.
 */
package com.mitatia.otm.driver.presentation.screen.mine.fee;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DriverFeeDetailPresenter_Factory implements Factory<DriverFeeDetailPresenter> {
  private final Provider<DriverFeeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public DriverFeeDetailPresenter_Factory(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public DriverFeeDetailPresenter get() {
    DriverFeeDetailPresenter instance =
        new DriverFeeDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // Preferences is requested from the provider a second time here, so the constructor argument
    // and the injected member are the same object only if the provider returns a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static DriverFeeDetailPresenter_Factory create(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new DriverFeeDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static DriverFeeDetailPresenter newDriverFeeDetailPresenter(
      DriverFeeInteractor interactor, Preferences mPreferences) {
    // No injectPreferences call follows, so a presenter made here has only what its constructor
    // sets.
    return new DriverFeeDetailPresenter(interactor, mPreferences);
  }

}
