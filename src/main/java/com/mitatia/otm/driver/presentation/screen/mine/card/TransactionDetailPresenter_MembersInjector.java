/*
 * Fills the Preferences field that an existing TransactionDetailPresenter inherits from
 * BasePresenter, delegating to BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailPresenter_MembersInjector implements MembersInjector<TransactionDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public TransactionDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<TransactionDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new TransactionDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(TransactionDetailPresenter instance) {
    // Takes a fresh value from the provider on each call and leaves the presenter's constructor
    // arguments untouched.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
