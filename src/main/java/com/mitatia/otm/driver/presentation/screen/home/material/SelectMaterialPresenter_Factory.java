/*
 * Builds SelectMaterialPresenter for Dagger. get resolves the interactor and preferences, calls
 * the constructor, and then sets the preferences member inherited from BasePresenter. Preferences
 * are therefore requested from their provider twice per presenter, and the two are the same object
 * only if that provider returns a shared instance.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SelectMaterialPresenter_Factory implements Factory<SelectMaterialPresenter> {
  private final Provider<MaterialRequisitionInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public SelectMaterialPresenter_Factory(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public SelectMaterialPresenter get() {
    SelectMaterialPresenter instance = newSelectMaterialPresenter(interactorProvider.get(), preferencesProvider.get());
    // Constructor injection alone does not set the inherited member, so it is filled here as a
    // separate step.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static SelectMaterialPresenter_Factory create(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new SelectMaterialPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Calls the constructor only; code that uses this directly must set the inherited preferences
   * itself.
   */
  public static SelectMaterialPresenter newSelectMaterialPresenter(
      MaterialRequisitionInteractor interactor, Preferences preferences) {
    return new SelectMaterialPresenter(interactor, preferences);
  }
}
