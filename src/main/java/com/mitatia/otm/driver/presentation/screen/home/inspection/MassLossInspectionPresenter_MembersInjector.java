/*
 * Sets the Preferences field inherited from BasePresenter on an existing
 * MassLossInspectionPresenter, through BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MassLossInspectionPresenter_MembersInjector
    implements MembersInjector<MassLossInspectionPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MassLossInspectionPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MassLossInspectionPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MassLossInspectionPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MassLossInspectionPresenter instance) {
    // preferencesProvider is asked again on every call, so injecting the same instance twice may
    // assign a different object, depending on scope.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
