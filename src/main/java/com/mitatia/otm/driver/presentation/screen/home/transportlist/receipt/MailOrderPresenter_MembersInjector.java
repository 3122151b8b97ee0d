/*
 * Performs member injection on an already built MailOrderPresenter. injectMembers fetches a
 * Preferences from the provider and hands it to BasePresenter_MembersInjector.injectPreferences,
 * which is the same step the factory's get runs after construction.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailOrderPresenter_MembersInjector implements MembersInjector<MailOrderPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public MailOrderPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<MailOrderPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new MailOrderPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(MailOrderPresenter instance) {
    // A new provider lookup happens on each call, so repeated injection may swap the preferences
    // instance.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
