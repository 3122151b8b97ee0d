/*
 * Sets the base presenter's preferences field on an existing list presenter, taking a fresh value
 * from the provider each time injectMembers runs. The interactor and the constructor-held
 * preferences come only through the constructor and are not touched here.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListPresenter_MembersInjector implements MembersInjector<TransportListPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TransportListPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransportListPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TransportListPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TransportListPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
