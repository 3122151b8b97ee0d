/*
 * A Dagger members injector for SelectedProjectActivity that fills the activity's Preferences from
 * a provider. The work is delegated to BaseActivity_MembersInjector, so the field set here belongs
 * to the base activity.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectedProjectActivity_MembersInjector implements MembersInjector<SelectedProjectActivity> {
  private final Provider<Preferences> preferencesProvider;

  public SelectedProjectActivity_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SelectedProjectActivity> create(
      Provider<Preferences> preferencesProvider) {
    return new SelectedProjectActivity_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(SelectedProjectActivity instance) {
    // The provider is queried on each injection. Whether callers share one Preferences instance
    // depends on how the provider is bound.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
