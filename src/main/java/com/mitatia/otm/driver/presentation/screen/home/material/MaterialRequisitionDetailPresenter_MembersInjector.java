/*
 * Dagger members injector for MaterialRequisitionDetailPresenter. injectMembers fills only the
 * Preferences field declared in BasePresenter and injects nothing declared in the presenter
 * itself.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaterialRequisitionDetailPresenter_MembersInjector implements MembersInjector<MaterialRequisitionDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MaterialRequisitionDetailPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MaterialRequisitionDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MaterialRequisitionDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MaterialRequisitionDetailPresenter instance) {
    // Takes a value from the provider on each call and performs the same step that the factory's
    // get() performs after construction.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
