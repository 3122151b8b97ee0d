/*
 * Sets the injected fields of a DayInspectDetailActivity. injectMembers takes one Preferences and
 * one DayInspectDetailPresenter from its providers. It stores the preferences through the base
 * activity's injector, then puts the presenter into the activity's package-visible presenter
 * field, which initPresenter later returns.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspect;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DayInspectDetailActivity_MembersInjector implements MembersInjector<DayInspectDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<DayInspectDetailPresenter> presenterProvider;

  public DayInspectDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<DayInspectDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DayInspectDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<DayInspectDetailPresenter> presenterProvider) {
    return new DayInspectDetailActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(DayInspectDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // A presenter is requested on every injectMembers call; whether it is a new object each time
    // depends on the provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(DayInspectDetailActivity instance,
      DayInspectDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
