/*
 * Lets Dagger build EquipmentManagePresenter instances from an interactor provider and a
 * preferences provider. Each get() builds a new presenter through its constructor and then sets
 * the Preferences field declared on BasePresenter. Both the subclass field and the base-class
 * field therefore hold a value.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.interactor.OBDInteractor;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class EquipmentManagePresenter_Factory implements Factory<EquipmentManagePresenter> {
  private final Provider<OBDInteractor> interactorProvider;

  private final Provider<Preferences> preferencesProvider;

  public EquipmentManagePresenter_Factory(Provider<OBDInteractor> interactorProvider,
      Provider<Preferences> preferencesProvider) {
    this.interactorProvider = interactorProvider;
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public EquipmentManagePresenter get() {
    EquipmentManagePresenter instance = new EquipmentManagePresenter(interactorProvider.get(), preferencesProvider.get());
    // The constructor filled the presenter's own field. This step fills the field declared on
    // BasePresenter, using a separate preferencesProvider.get() call.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    return instance;
  }

  public static EquipmentManagePresenter_Factory create(
      Provider<OBDInteractor> interactorProvider, Provider<Preferences> preferencesProvider) {
    return new EquipmentManagePresenter_Factory(interactorProvider, preferencesProvider);
  }

  /**
   * Skips the member-injection step, so a presenter built this way leaves the BasePresenter
   * preferences field unset.
   */
  public static EquipmentManagePresenter newEquipmentManagePresenter(OBDInteractor interactor,
      Preferences preferences) {
    return new EquipmentManagePresenter(interactor, preferences);
  }
}
