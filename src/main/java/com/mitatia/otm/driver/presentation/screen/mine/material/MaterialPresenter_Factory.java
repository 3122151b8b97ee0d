/*
 * Builds MaterialPresenter instances for Dagger. get() calls the constructor with an interactor
 * and Preferences, then sets the Preferences member declared in BasePresenter through its members
 * injector. Because preferencesProvider.get() is called twice, the constructor argument and the
 * base member are the same object only if that provider returns one shared instance. The static
 * create and newMaterialPresenter methods let callers build the factory or the presenter directly.
 */
package com.mitatia.otm.driver.presentation.screen.mine.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.MaterialRequisitionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MaterialPresenter_Factory implements Factory<MaterialPresenter> {
  private final Provider<MaterialRequisitionInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public MaterialPresenter_Factory(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public MaterialPresenter get() {
    // Construction must come before member injection, because the injector needs an existing
    // instance.
    MaterialPresenter instance =
        newMaterialPresenter(interactorProvider.get(), preferencesProvider.get());
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static MaterialPresenter_Factory create(
      Provider<MaterialRequisitionInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new MaterialPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Creates the presenter without the base member injection that get() performs.
   */
  public static MaterialPresenter newMaterialPresenter(
      MaterialRequisitionInteractor interactor, Preferences preferences) {
    return new MaterialPresenter(interactor, preferences);
  }
}
