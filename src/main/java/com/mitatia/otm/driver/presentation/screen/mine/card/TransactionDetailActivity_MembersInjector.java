/*
 * Dagger injector that fills the activity's injected members. The base activity's Preferences are
 * set first through BaseActivity_MembersInjector, then the presenter field. Each injectMembers
 * call takes a fresh value from each provider.
 */
package com.mitatia.otm.driver.presentation.screen.mine.card;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransactionDetailActivity_MembersInjector implements MembersInjector<TransactionDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TransactionDetailPresenter> presenterProvider;

  public TransactionDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TransactionDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransactionDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<TransactionDetailPresenter> presenterProvider) {
    return new TransactionDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransactionDetailActivity instance) {
    // Base class members are injected before the subclass presenter field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransactionDetailActivity instance,
      TransactionDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
