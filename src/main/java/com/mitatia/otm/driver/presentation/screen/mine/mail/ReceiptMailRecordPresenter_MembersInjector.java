/*
 * Injects the one field this injector covers, the base presenter's preferences, asking the
 * provider again on each injectMembers call; create is a static wrapper around the constructor.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptMailRecordPresenter_MembersInjector implements MembersInjector<ReceiptMailRecordPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailRecordPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReceiptMailRecordPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailRecordPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ReceiptMailRecordPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
