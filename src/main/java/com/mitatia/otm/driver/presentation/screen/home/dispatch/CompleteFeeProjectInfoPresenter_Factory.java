/*
 * Creates CompleteFeeProjectInfoPresenter objects: get() takes a DriverFeeInteractor and
 * Preferences from its providers, runs the constructor, then sets the base presenter's preferences
 * through BasePresenter_MembersInjector. create() wraps two providers in a new factory, and
 * newCompleteFeeProjectInfoPresenter constructs a presenter from ready objects.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.DriverFeeInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteFeeProjectInfoPresenter_Factory implements Factory<CompleteFeeProjectInfoPresenter> {
  private final Provider<DriverFeeInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CompleteFeeProjectInfoPresenter_Factory(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  /**
   * Builds a new presenter per call and reads preferencesProvider twice, once for the constructor
   * and once for the base field.
   */
  @Override
  public CompleteFeeProjectInfoPresenter get() {
    CompleteFeeProjectInfoPresenter instance = new CompleteFeeProjectInfoPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CompleteFeeProjectInfoPresenter_Factory create(
      Provider<DriverFeeInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CompleteFeeProjectInfoPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Only the constructor runs; the base-class injection step from get() is not applied.
   */
  public static CompleteFeeProjectInfoPresenter newCompleteFeeProjectInfoPresenter(
      DriverFeeInteractor interactor, Preferences preferences) {
    return new CompleteFeeProjectInfoPresenter(interactor, preferences);
  }
}
