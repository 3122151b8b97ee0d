/*
 * Dagger member injector for TransportListUploadListPresenter. injectMembers takes a Preferences
 * from its provider and sets only the preferences field that BasePresenter declares, on an
 * instance that already exists. The interactor and the presenter's own preferences field come only
 * through the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListUploadListPresenter_MembersInjector implements MembersInjector<TransportListUploadListPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TransportListUploadListPresenter_MembersInjector(
      Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransportListUploadListPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TransportListUploadListPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TransportListUploadListPresenter instance) {
    // The same base-field step that the presenter's factory runs after construction.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
