/*
 * Sets only the BasePresenter-level Preferences field on an EquipmentManagePresenter that has
 * already been built. It hands that work to BasePresenter_MembersInjector; the constructor
 * arguments play no part here.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManagePresenter_MembersInjector implements MembersInjector<EquipmentManagePresenter> {
  private final Provider<Preferences> preferencesProvider;

  public EquipmentManagePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<EquipmentManagePresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new EquipmentManagePresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(EquipmentManagePresenter instance) {
    // Asks the provider for a Preferences on each call, so every injected instance gets whatever
    // the provider returns at that moment.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
