/*
 * Fills the injected members of a ReceiptMailDetailActivity that already exists. injectMembers
 * first sets the preferences through the BaseActivity injector, then assigns the presenter field,
 * taking a value from the matching provider for each.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptMailDetailActivity_MembersInjector implements MembersInjector<ReceiptMailDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReceiptMailDetailPresenter> presenterProvider;

  public ReceiptMailDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptMailDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailDetailPresenter> presenterProvider) {
    return new ReceiptMailDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptMailDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so ReceiptMailDetailActivity.presenter must not be private. The
   * activity does not create or manage the presenter itself.
   */
  public static void injectPresenter(ReceiptMailDetailActivity instance,
      ReceiptMailDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
