/*
 * Sets the Preferences member inherited from BasePresenter on an EquipmentBindPresenter that
 * already exists, by delegating to BasePresenter_MembersInjector. It does the same member step as
 * the factory's get, but never calls the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentBindPresenter_MembersInjector
    implements MembersInjector<EquipmentBindPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EquipmentBindPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EquipmentBindPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EquipmentBindPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EquipmentBindPresenter instance) {
    // Each injectMembers call asks the provider again, so repeated injection may set a different
    // Preferences instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
