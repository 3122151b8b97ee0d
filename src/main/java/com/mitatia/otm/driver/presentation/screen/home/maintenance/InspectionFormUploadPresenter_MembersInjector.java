/*
 * Fills the injected fields of an InspectionFormUploadPresenter that already exists. injectMembers
 * only delegates to BasePresenter_MembersInjector, so the one field it sets is the base
 * presenter's preferences, read from the provider on each call.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionFormUploadPresenter_MembersInjector
    implements MembersInjector<InspectionFormUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InspectionFormUploadPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InspectionFormUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new InspectionFormUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InspectionFormUploadPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
