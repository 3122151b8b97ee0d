/*
 * Sets the preferences member that SelectMaterialPresenter inherits from BasePresenter by
 * delegating to BasePresenter_MembersInjector. It does not touch the constructor-supplied
 * interactor or preferences.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectMaterialPresenter_MembersInjector implements MembersInjector<SelectMaterialPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SelectMaterialPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectMaterialPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectMaterialPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectMaterialPresenter instance) {
    // A value is taken from the provider on every call.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
