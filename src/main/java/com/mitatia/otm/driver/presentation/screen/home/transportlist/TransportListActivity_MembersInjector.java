/*
 * Fills a TransportListActivity's injected fields. injectMembers sets the base activity's
 * Preferences through BaseActivity_MembersInjector, then sets the TransportListPresenter field.
 * Each value is fetched from its Provider when injection runs.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListActivity_MembersInjector implements MembersInjector<TransportListActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TransportListPresenter> presenterProvider;

  public TransportListActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<TransportListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TransportListActivity> create(Provider<Preferences> preferencesProvider,
      Provider<TransportListPresenter> presenterProvider) {
    return new TransportListActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(TransportListActivity instance) {
    // The base-class Preferences goes in first. initViewsAndEvents reads preferences, so it must
    // be set before that runs.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(TransportListActivity instance,
      TransportListPresenter presenter) {
    // This is a direct field write, so the presenter field must stay visible within this package.
    instance.presenter = presenter;
  }
}
