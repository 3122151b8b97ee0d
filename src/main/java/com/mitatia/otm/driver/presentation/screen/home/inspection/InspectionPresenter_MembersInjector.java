/*
 * Injects only the Preferences member that InspectionPresenter inherits from BasePresenter, by
 * passing a value from the provider to BasePresenter_MembersInjector. Its injectMembers does the
 * same step that InspectionPresenter_Factory.get applies after calling the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionPresenter_MembersInjector implements MembersInjector<InspectionPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InspectionPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InspectionPresenter> create(Provider<Preferences> preferencesProvider) {
    return new InspectionPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InspectionPresenter instance) {
    // Each call takes a fresh value from the provider, so injecting the same instance again
    // replaces the Preferences set before.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
