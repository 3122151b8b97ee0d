/*
 * Injector for SelectedMaterialActivity. Each injectMembers call takes a Preferences instance from
 * the provider and hands it to BaseActivity_MembersInjector, which sets the base class's field.
 * The activity has no injected fields of its own, so this is all it receives.
 */
package com.mitatia.otm.driver.presentation.screen.home.material;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedMaterialActivity_MembersInjector implements MembersInjector<SelectedMaterialActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SelectedMaterialActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectedMaterialActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectedMaterialActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectedMaterialActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
