/*
 * Dagger member injector for TransportListUploadPresenter. injectMembers takes a Preferences from
 * its provider and writes only the preferences field that BasePresenter declares into an existing
 * presenter. The interactor and the presenter's own preferences arrive only through its
 * constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListUploadPresenter_MembersInjector implements MembersInjector<TransportListUploadPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TransportListUploadPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransportListUploadPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TransportListUploadPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TransportListUploadPresenter instance) {
    // Each call fetches a Preferences from the provider again rather than reusing an earlier one.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
