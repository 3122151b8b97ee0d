/*
 * Sets the preferences field that ReceiptMailPresenter inherits from BasePresenter on an existing
 * instance, using one provider. ReceiptMailPresenter_Factory.get applies this same step itself
 * after constructing.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptMailPresenter_MembersInjector implements MembersInjector<ReceiptMailPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public ReceiptMailPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ReceiptMailPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new ReceiptMailPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ReceiptMailPresenter instance) {
    // The provider is read on every call, so injecting again may set a different Preferences if
    // that provider is unscoped.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
