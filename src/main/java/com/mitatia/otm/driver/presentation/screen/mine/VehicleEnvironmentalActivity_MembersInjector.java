package com.mitatia.otm.driver.presentation.screen.mine;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects only the BaseActivity preferences field, because this activity declares no injected
 * fields of its own.
 */
public final class VehicleEnvironmentalActivity_MembersInjector implements MembersInjector<VehicleEnvironmentalActivity> {

  private final Provider<Preferences> preferencesProvider;

  public VehicleEnvironmentalActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  @Override
  public void injectMembers(VehicleEnvironmentalActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }

  public static MembersInjector<VehicleEnvironmentalActivity> create(Provider<Preferences> preferencesProvider) {
    return new VehicleEnvironmentalActivity_MembersInjector(preferencesProvider);
  }
}
