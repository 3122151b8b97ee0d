/*
 * Sets only the base presenter's Preferences field on an existing EquipmentBindDetailPresenter,
 * through BasePresenter_MembersInjector. It leaves the constructor-supplied fields alone, and each
 * injectMembers call fetches one value from the provider.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentBindDetailPresenter_MembersInjector implements MembersInjector<EquipmentBindDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EquipmentBindDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EquipmentBindDetailPresenter> create(Provider<Preferences> preferencesProvider) {
    return new EquipmentBindDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EquipmentBindDetailPresenter instance) {
    // This is the same helper the factory's get calls, so a presenter built by that factory
    // already has this field set.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
