/*
 * Dagger factory for CompleteMaterialRequisitionInfoPresenter. get() takes an interactor and
 * Preferences from the providers, calls the @Inject constructor, then sets the Preferences field
 * declared in BasePresenter. create wraps the providers in a factory, and
 * newCompleteMaterialRequisitionInfoPresenter only calls the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CompleteMaterialRequisitionInfoPresenter_Factory implements Factory<CompleteMaterialRequisitionInfoPresenter> {
  private final Provider<MaterialRequisitionInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public CompleteMaterialRequisitionInfoPresenter_Factory(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public CompleteMaterialRequisitionInfoPresenter get() {
    CompleteMaterialRequisitionInfoPresenter instance = new CompleteMaterialRequisitionInfoPresenter(interactorProvider.get(), preferencesProvider.get());
    // The base-class field is set only after construction, so it is still unset while the
    // constructor runs; preferencesProvider is asked a second time for this value.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static CompleteMaterialRequisitionInfoPresenter_Factory create(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new CompleteMaterialRequisitionInfoPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Builds the presenter without the base-class injection, so a caller that needs the
   * BasePresenter Preferences field must set it itself.
   */
  public static CompleteMaterialRequisitionInfoPresenter newCompleteMaterialRequisitionInfoPresenter(
      MaterialRequisitionInteractor interactor, Preferences preferences) {
    return new CompleteMaterialRequisitionInfoPresenter(interactor, preferences);
  }
}
