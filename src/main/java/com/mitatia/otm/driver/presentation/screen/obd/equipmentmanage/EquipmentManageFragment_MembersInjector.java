/*
 * Dagger members injector for the fragment: it keeps a presenter provider and, on injectMembers,
 * gets a presenter from it and writes it into the fragment's package-private presenter field. The
 * static injectPresenter is where that assignment happens, and create builds an injector from a
 * provider.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentManageFragment_MembersInjector implements
        MembersInjector<EquipmentManageFragment> {
  private final Provider<EquipmentManagePresenter> presenterProvider;

  public EquipmentManageFragment_MembersInjector(
      Provider<EquipmentManagePresenter> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EquipmentManageFragment> create(
      Provider<EquipmentManagePresenter> presenterProvider) {
    return new EquipmentManageFragment_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(EquipmentManageFragment instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(EquipmentManageFragment instance,
      EquipmentManagePresenter presenter) {
    instance.presenter = presenter;
  }
}
