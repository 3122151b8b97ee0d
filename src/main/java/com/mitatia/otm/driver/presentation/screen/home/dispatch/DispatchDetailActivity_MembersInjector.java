/*
 * Fills the activity's injected members: first the preferences field through the base activity's
 * injector, then the presenter field. Each injection asks its provider for a value again, so
 * whether activities share a presenter depends on how that provider is scoped. The static
 * injectPresenter lets the presenter be set on its own, without the preferences step.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchDetailActivity_MembersInjector implements MembersInjector<DispatchDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DispatchDetailPresenter> presenterProvider;

  public DispatchDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DispatchDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DispatchDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DispatchDetailPresenter> presenterProvider) {
    return new DispatchDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DispatchDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DispatchDetailActivity instance,
      DispatchDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
