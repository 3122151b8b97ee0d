/*
 * Fills the injected fields of a MailOrderActivity. injectMembers first hands a Preferences to the
 * BaseActivity injector, then assigns a MailOrderPresenter to the activity's presenter field,
 * taking both from the providers at call time.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist.receipt;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MailOrderActivity_MembersInjector implements MembersInjector<MailOrderActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MailOrderPresenter> presenterProvider;

  public MailOrderActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MailOrderPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MailOrderActivity> create(
      Provider<Preferences> preferencesProvider, Provider<MailOrderPresenter> presenterProvider) {
    return new MailOrderActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(MailOrderActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Base members are set before the presenter; each call asks the provider again, so without
    // scoping a second injection may install a new presenter.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the field directly with no null check, so passing null leaves the activity without a
   * presenter.
   */
  public static void injectPresenter(MailOrderActivity instance, MailOrderPresenter presenter) {
    instance.presenter = presenter;
  }
}
