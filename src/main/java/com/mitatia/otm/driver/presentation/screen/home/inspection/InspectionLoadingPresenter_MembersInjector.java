/*
 * Gives an InspectionLoadingPresenter its Preferences after construction, under Dagger's
 * MembersInjector contract. The only member set is the one declared through BasePresenter, so the
 * work is delegated to BasePresenter_MembersInjector and no field of this class is touched.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionLoadingPresenter_MembersInjector implements MembersInjector<InspectionLoadingPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InspectionLoadingPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InspectionLoadingPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new InspectionLoadingPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InspectionLoadingPresenter instance) {
    // The provider is asked again on every call, so the instance it returns depends on how that
    // provider is scoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
