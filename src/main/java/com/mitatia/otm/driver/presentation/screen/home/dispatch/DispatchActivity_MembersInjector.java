/*
 * Dagger members injector that fills a DispatchActivity's injected fields from two providers.
 * injectMembers first sets the preferences field declared in BaseActivity, then the presenter
 * field. Each call fetches a fresh value from each provider, so the activity gets whatever scope
 * the providers give.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DispatchActivity_MembersInjector implements MembersInjector<DispatchActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DispatchPresenter> presenterProvider;

  public DispatchActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<DispatchPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DispatchActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DispatchPresenter> presenterProvider) {
    return new DispatchActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DispatchActivity instance) {
    // The base class's field is delegated to its own injector so that the field's injection code
    // stays in one place.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DispatchActivity instance, DispatchPresenter presenter) {
    // The activity's presenter field is package-private, so this injector must stay in the same
    // package.
    instance.presenter = presenter;
  }
}
