/*
 * Fills a BasePresenter's preferences field from a Provider, calling the provider once on each
 * injectMembers call.
 */
package com.mitatia.otm.driver.presentation.base;

import com.mitatia.otm.driver.data.pre.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BasePresenter_MembersInjector<V extends BaseContract.View>
    implements MembersInjector<BasePresenter<V>> {
  private final Provider<Preferences> preferencesProvider;

  public BasePresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static <V extends BaseContract.View> MembersInjector<BasePresenter<V>> create(
      Provider<Preferences> preferencesProvider) {
    return new BasePresenter_MembersInjector<V>(preferencesProvider);
  }

  @Override
  public void injectMembers(BasePresenter<V> instance) {
    injectPreferences(instance, preferencesProvider.get());
  }

  /**
   * Static, so an injector for another type can set the field with a value it already holds, in
   * the same way SetEnvActivity_MembersInjector uses BaseActivity's injector.
   */
  public static <V extends BaseContract.View> void injectPreferences(
      BasePresenter<V> instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
