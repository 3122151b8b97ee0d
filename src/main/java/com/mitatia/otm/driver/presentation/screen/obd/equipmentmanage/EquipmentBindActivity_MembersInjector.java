/*
 * Fills EquipmentBindActivity's injected fields from two providers: Preferences through
 * BaseActivity_MembersInjector, and the presenter field directly. injectMembers calls each
 * provider's get once per call, so whether the instances are fresh or shared depends on how the
 * providers are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.obd.equipmentmanage;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EquipmentBindActivity_MembersInjector implements MembersInjector<EquipmentBindActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<EquipmentBindPresenter> presenterProvider;

  public EquipmentBindActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<EquipmentBindPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<EquipmentBindActivity> create(Provider<Preferences> preferencesProvider, Provider<EquipmentBindPresenter> presenterProvider) {
    return new EquipmentBindActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(EquipmentBindActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static, so a caller can set the package-visible presenter field without building an injector.
   */
  public static void injectPresenter(EquipmentBindActivity instance, EquipmentBindPresenter presenter) {
    instance.presenter = presenter;
  }
}
