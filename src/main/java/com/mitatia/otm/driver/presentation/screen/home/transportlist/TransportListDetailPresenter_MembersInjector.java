/*
 * Sets the base presenter's preferences field on an existing detail presenter, taking a fresh
 * value from the provider each time injectMembers runs. The interactor and the constructor-held
 * preferences are left untouched, since both arrive through the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListDetailPresenter_MembersInjector implements MembersInjector<TransportListDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TransportListDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransportListDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TransportListDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TransportListDetailPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
