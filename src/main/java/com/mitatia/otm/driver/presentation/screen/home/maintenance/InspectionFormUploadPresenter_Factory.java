/*
 * Builds InspectionFormUploadPresenter instances for Dagger. get() takes an interactor and
 * preferences from its providers and passes both to the constructor. It then sets the base
 * presenter's preferences field through BasePresenter_MembersInjector. The static create method
 * wraps a pair of providers in a factory.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.InspectionFormInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class InspectionFormUploadPresenter_Factory
    implements Factory<InspectionFormUploadPresenter> {
  private final Provider<InspectionFormInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public InspectionFormUploadPresenter_Factory(
      Provider<InspectionFormInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public InspectionFormUploadPresenter get() {
    InspectionFormUploadPresenter instance = newInspectionFormUploadPresenter(interactorProvider.get(), preferencesProvider.get());
    // A second get() call supplies the base class field, so it is the same object as the
    // constructor argument only if the provider hands out a shared instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static InspectionFormUploadPresenter_Factory create(
      Provider<InspectionFormInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    return new InspectionFormUploadPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * This only constructs the presenter; a caller taking this path must set the base preferences
   * field itself.
   */
  public static InspectionFormUploadPresenter newInspectionFormUploadPresenter(
      InspectionFormInteractor interactor, Preferences preferences) {
    return new InspectionFormUploadPresenter(interactor, preferences);
  }
}
