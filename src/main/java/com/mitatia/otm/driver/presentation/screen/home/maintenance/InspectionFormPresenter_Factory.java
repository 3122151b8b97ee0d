/*
 * Builds InspectionFormPresenter instances for the Dagger graph. get() takes an interactor and
 * preferences from the providers and constructs the presenter. It then fills the preferences
 * member declared in BasePresenter. The static create stores the two providers, and
 * newInspectionFormPresenter is the plain constructor call.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionFormPresenter_Factory implements Factory<InspectionFormPresenter> {
  private final Provider<InspectionFormInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionFormPresenter_Factory(Provider<InspectionFormInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionFormPresenter get() {
    InspectionFormPresenter instance = newInspectionFormPresenter(interactorProvider.get(), preferencesProvider.get());
    // Preferences is requested from its provider a second time here. Whether the constructor
    // argument and the base member end up as the same object depends on that provider's scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InspectionFormPresenter_Factory create(
      Provider<InspectionFormInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionFormPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static InspectionFormPresenter newInspectionFormPresenter(
      InspectionFormInteractor repoInteractor, Preferences preferences) {
    return new InspectionFormPresenter(repoInteractor, preferences);
  }
}
