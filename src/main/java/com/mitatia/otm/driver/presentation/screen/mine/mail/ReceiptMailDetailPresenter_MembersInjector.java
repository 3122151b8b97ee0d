/*
 * Performs member injection on a ReceiptMailDetailPresenter that already exists. injectMembers
 * takes a fresh value from the preferences provider and passes it to the BasePresenter preferences
 * injector.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptMailDetailPresenter_MembersInjector implements MembersInjector<ReceiptMailDetailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailDetailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReceiptMailDetailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailDetailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ReceiptMailDetailPresenter instance) {
    // Only the inherited preferences member is set here. The interactor must come from the
    // constructor.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
