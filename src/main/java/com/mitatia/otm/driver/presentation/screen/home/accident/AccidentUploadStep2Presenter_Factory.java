/*
 * Builds AccidentUploadStep2Presenter instances for Dagger. get() takes an interactor and
 * preferences from the providers, calls the constructor, then sets the base presenter's
 * preferences member. A static create method builds the factory, and a static helper wraps the
 * constructor call.
 */
package com.mitatia.otm.driver.presentation.screen.home.accident;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.AbnormalInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AccidentUploadStep2Presenter_Factory implements Factory<AccidentUploadStep2Presenter> {
  private final Provider<AbnormalInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public AccidentUploadStep2Presenter_Factory(Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public AccidentUploadStep2Presenter get() {
    AccidentUploadStep2Presenter instance =
    newAccidentUploadStep2Presenter(interactorProvider.get(), preferencesProvider.get());
    // Fills the inherited preferences field after construction; preferencesProvider.get() is
    // called a second time here, so an unscoped provider may return a different instance from the
    // one given to the constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static AccidentUploadStep2Presenter_Factory create(
      Provider<AbnormalInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new AccidentUploadStep2Presenter_Factory(interactorProvider, preferencesProvider);
  }

  public static AccidentUploadStep2Presenter newAccidentUploadStep2Presenter(
      AbnormalInteractor interactor, Preferences preferences) {
    return new AccidentUploadStep2Presenter(interactor, preferences);
  }
}
