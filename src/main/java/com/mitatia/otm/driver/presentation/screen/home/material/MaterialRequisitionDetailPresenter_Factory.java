/*
 * Dagger factory for MaterialRequisitionDetailPresenter. get() takes an interactor and Preferences
 * from the providers, calls the @Inject constructor, then sets the Preferences field declared in
 * BasePresenter. create wraps the providers, and newMaterialRequisitionDetailPresenter only calls
 * the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialRequisitionDetailPresenter_Factory implements Factory<MaterialRequisitionDetailPresenter> {
  private final Provider<MaterialRequisitionInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaterialRequisitionDetailPresenter_Factory(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaterialRequisitionDetailPresenter get() {
    MaterialRequisitionDetailPresenter instance = new MaterialRequisitionDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // The base-class field is set after construction and is therefore unset inside the
    // constructor; preferencesProvider is asked a second time for this value.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MaterialRequisitionDetailPresenter_Factory create(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MaterialRequisitionDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Skips the base-class injection, so a caller that needs the BasePresenter Preferences field
   * must set it.
   */
  public static MaterialRequisitionDetailPresenter newMaterialRequisitionDetailPresenter(
      MaterialRequisitionInteractor interactor, Preferences preferences) {
    return new MaterialRequisitionDetailPresenter(interactor, preferences);
  }
}
