/*
 * Supplies EquipmentBindPresenter instances to Dagger. get builds the presenter through
 * newEquipmentBindPresenter from both providers, then sets the Preferences member declared on
 * BasePresenter. create only wraps the two providers in a new factory.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentBindPresenter_Factory implements Factory<EquipmentBindPresenter> {
  private final Provider<OBDInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EquipmentBindPresenter_Factory(
      Provider<OBDInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EquipmentBindPresenter get() {
    EquipmentBindPresenter instance =
        newEquipmentBindPresenter(interactorProvider.get(), preferencesProvider.get());
    // preferencesProvider.get() is called a second time here. The constructor argument and the
    // injected base member are the same object only if that provider returns the same instance
    // each time.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EquipmentBindPresenter_Factory create(
      Provider<OBDInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new EquipmentBindPresenter_Factory(interactorProvider, preferencesProvider);
  }

  public static EquipmentBindPresenter newEquipmentBindPresenter(
      OBDInteractor interactor, Preferences preferences) {
    return new EquipmentBindPresenter(interactor, preferences);
  }
}
