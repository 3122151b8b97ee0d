/*
 * Builds InspectionPresenter instances under Dagger's Factory contract. get() first calls the
 * constructor with an interactor and a Preferences taken from their providers. It then sets the
 * member inherited from BasePresenter with a second Preferences lookup. As a result, both the
 * constructor's mPreferences and the base-class field are filled before the instance is returned.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionPresenter_Factory implements Factory<InspectionPresenter> {
  private final Provider<InspectionInteractor> inspectionInteractorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionPresenter_Factory(
      Provider<InspectionInteractor> inspectionInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    this.inspectionInteractorProvider = inspectionInteractorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionPresenter get() {
    InspectionPresenter instance = newInspectionPresenter(inspectionInteractorProvider.get(), preferencesProvider.get());
    // This second lookup can return a different Preferences from the one given to the constructor
    // unless the provider always returns one instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InspectionPresenter_Factory create(
      Provider<InspectionInteractor> inspectionInteractorProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionPresenter_Factory(inspectionInteractorProvider, preferencesProvider);
  }

  /**
   * Calls the constructor directly for callers that already hold both dependencies. No member
   * injection is done here.
   */
  public static InspectionPresenter newInspectionPresenter(InspectionInteractor loginInteractor,
      Preferences mPreferences) {
    return new InspectionPresenter(loginInteractor, mPreferences);
  }
}
