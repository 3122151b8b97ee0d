/*
 * Fills the detail activity's injected fields from providers, setting the base activity's
 * preferences first and the presenter second. injectMembers takes a value from each provider on
 * every call, so whether two activities get the same presenter depends on the provider passed in.
 * create only wraps the constructor. The static injectMTransportListDetailPresenter sets the
 * presenter field directly from a ready value, without a provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.transportlist;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TransportListDetailActivity_MembersInjector implements MembersInjector<TransportListDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<TransportListDetailPresenter> mTransportListDetailPresenterProvider;

  public TransportListDetailActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<TransportListDetailPresenter> mTransportListDetailPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mTransportListDetailPresenterProvider = mTransportListDetailPresenterProvider;
  }

  public static MembersInjector<TransportListDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<TransportListDetailPresenter> mTransportListDetailPresenterProvider) {
    return new TransportListDetailActivity_MembersInjector(preferencesProvider, mTransportListDetailPresenterProvider);
  }

  @Override
  public void injectMembers(TransportListDetailActivity instance) {
    // The base class field is filled before the subclass field.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMTransportListDetailPresenter(instance, mTransportListDetailPresenterProvider.get());
  }

  public static void injectMTransportListDetailPresenter(
      TransportListDetailActivity instance, TransportListDetailPresenter mTransportListDetailPresenter) {
    instance.mTransportListDetailPresenter = mTransportListDetailPresenter;
  }
}
