/*
 * Fills a ReceiptMailActivity's injected fields from two providers. injectMembers first sets the
 * inherited preferences through BaseActivity_MembersInjector, then assigns the presenter. Each
 * call reads both providers again, so whether instances are shared depends on how those providers
 * are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ReceiptMailActivity_MembersInjector implements MembersInjector<ReceiptMailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReceiptMailPresenter> presenterProvider;

  public ReceiptMailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptMailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailPresenter> presenterProvider) {
    return new ReceiptMailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptMailActivity instance) {
    // The base-class field is filled before the subclass's presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  // Being static, it lets a caller set the package-visible presenter field from an instance it
  // already holds, without building an injector.
  public static void injectPresenter(ReceiptMailActivity instance, ReceiptMailPresenter presenter) {
    instance.presenter = presenter;
  }
}
