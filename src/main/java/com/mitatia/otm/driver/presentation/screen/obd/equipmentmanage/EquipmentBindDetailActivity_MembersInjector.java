/*
 * Fills EquipmentBindDetailActivity's injected fields: Preferences through the shared
 * BaseActivity_MembersInjector helper, and the presenter field directly. The constructor and
 * create only store the two providers. Nothing is fetched until injectMembers runs, and it calls
 * each provider's get once.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentBindDetailActivity_MembersInjector implements MembersInjector<EquipmentBindDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EquipmentBindDetailPresenter> presenterProvider;

  public EquipmentBindDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<EquipmentBindDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EquipmentBindDetailActivity> create(Provider<Preferences> preferencesProvider, Provider<EquipmentBindDetailPresenter> presenterProvider) {
    return new EquipmentBindDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EquipmentBindDetailActivity instance) {
    // The base class's Preferences field is set first, then this activity's own presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller that already holds a presenter can set the field without building an
   * injector.
   */
  public static void injectPresenter(EquipmentBindDetailActivity instance, EquipmentBindDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
