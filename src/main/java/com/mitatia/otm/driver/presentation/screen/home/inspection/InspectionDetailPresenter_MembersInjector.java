/*
 * Dagger members injector for InspectionDetailPresenter. It holds a Preferences provider and, on
 * injectMembers, passes a value from it to BasePresenter's injection routine, the sole injection
 * it performs.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionDetailPresenter_MembersInjector
    implements MembersInjector<InspectionDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InspectionDetailPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InspectionDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new InspectionDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InspectionDetailPresenter instance) {
    // The provider is asked on each call, so repeated injection may hand over a different
    // Preferences if the provider isn't scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
