/*
 * Injects the preferences member declared in BasePresenter into an already built
 * InspectionFormPresenter, taking a fresh value from the provider on each injectMembers call. It
 * touches only that base member and delegates the write to BasePresenter_MembersInjector. The
 * interactor and preferences passed to the constructor are left as they are.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionFormPresenter_MembersInjector implements MembersInjector<InspectionFormPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InspectionFormPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InspectionFormPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new InspectionFormPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InspectionFormPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
