/*
 * Fills the record activity's injected fields: injectMembers sets the base activity's preferences
 * from one provider and the presenter field from the other. Both providers are asked again on each
 * call, so whether the instances are shared depends on those providers.
 */
package com.mitatia.otm.driver.presentation.screen.mine.mail;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ReceiptMailRecordActivity_MembersInjector implements MembersInjector<ReceiptMailRecordActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<ReceiptMailRecordPresenter> presenterProvider;

  public ReceiptMailRecordActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailRecordPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<ReceiptMailRecordActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<ReceiptMailRecordPresenter> presenterProvider) {
    return new ReceiptMailRecordActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(ReceiptMailRecordActivity instance) {
    // The base class field is set first, then the subclass's presenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * A static setter that can set the presenter without an injector instance.
   */
  public static void injectPresenter(ReceiptMailRecordActivity instance,
      ReceiptMailRecordPresenter presenter) {
    instance.presenter = presenter;
  }
}
