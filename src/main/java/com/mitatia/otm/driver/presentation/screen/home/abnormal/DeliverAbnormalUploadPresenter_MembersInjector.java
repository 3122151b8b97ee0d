/*
 * Performs Dagger field injection for DeliverAbnormalUploadPresenter: create wraps a Preferences
 * provider, and injectMembers fetches a value from it on each call and sets only the preferences
 * member inherited from the base presenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeliverAbnormalUploadPresenter_MembersInjector implements MembersInjector<DeliverAbnormalUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public DeliverAbnormalUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<DeliverAbnormalUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new DeliverAbnormalUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(DeliverAbnormalUploadPresenter instance) {
    // The member lives in the base class, so the base presenter's static injector sets it; a new
    // get on the provider happens on every injection.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
