/*
 * Dagger factory for InspectionLoadingPresenter. get() takes an InspectionLoadingInteractor and a
 * Preferences from its providers, builds the presenter, then injects Preferences into its
 * BasePresenter part before returning it. create builds the factory from the two providers, and
 * newInspectionLoadingPresenter builds a presenter without member injection.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionLoadingInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionLoadingPresenter_Factory implements Factory<InspectionLoadingPresenter> {
  private final Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionLoadingPresenter_Factory(
      Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.inspectionLoadingInteractorProvider = inspectionLoadingInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionLoadingPresenter get() {
    InspectionLoadingPresenter instance = new InspectionLoadingPresenter(inspectionLoadingInteractorProvider.get(), preferencesProvider.get());
    // Asks the Preferences provider again, so the base class may get a different instance than the
    // presenter's own mPreferences unless the provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InspectionLoadingPresenter_Factory create(
      Provider<InspectionLoadingInteractor> inspectionLoadingInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionLoadingPresenter_Factory(inspectionLoadingInteractorProvider, preferencesProvider);
  }

  public static InspectionLoadingPresenter newInspectionLoadingPresenter(
      InspectionLoadingInteractor inspectionLoadingInteractor,
      Preferences preferences) {
    // Leaves the BasePresenter Preferences uninjected, unlike get().
    return new InspectionLoadingPresenter(inspectionLoadingInteractor, preferences);
  }
}
