/*
 * Builds EquipmentBindDetailPresenter for injection. get constructs the presenter with an
 * interactor and Preferences, then also sets the base presenter's Preferences field through
 * BasePresenter_MembersInjector. Each get call creates a new presenter and calls
 * preferencesProvider.get twice, once for the constructor and once for the field.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentBindDetailPresenter_Factory implements Factory<EquipmentBindDetailPresenter> {
  private final Provider<OBDInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EquipmentBindDetailPresenter_Factory(Provider<OBDInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EquipmentBindDetailPresenter get() {
    EquipmentBindDetailPresenter instance = new EquipmentBindDetailPresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor argument and the base field come from separate get calls. With an unscoped
    // provider they can be two different Preferences objects.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EquipmentBindDetailPresenter_Factory create(Provider<OBDInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new EquipmentBindDetailPresenter_Factory(interactorProvider, preferencesProvider);
  }

  /** Proxies {@link EquipmentBindDetailPresenter#EquipmentBindDetailPresenter(OBDInteractor, Preferences)}. */
  public static EquipmentBindDetailPresenter newEquipmentBindDetailPresenter(OBDInteractor interactor, Preferences preferences) {
    // Unlike get, this path does not set the base presenter's Preferences field.
    return new EquipmentBindDetailPresenter(interactor, preferences);
  }
}
