/*
 * Fills the injected fields of a SelectFeeProjectActivity for Dagger. injectMembers takes one
 * Preferences and one SelectFeeProjectPresenter from its two providers. It stores the preferences
 * through the base activity's injector and writes the presenter straight into the activity's
 * presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.dispatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectFeeProjectActivity_MembersInjector implements MembersInjector<SelectFeeProjectActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SelectFeeProjectPresenter> presenterProvider;

  public SelectFeeProjectActivity_MembersInjector(Provider<Preferences> preferencesProvider, Provider<SelectFeeProjectPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SelectFeeProjectActivity> create(Provider<Preferences> preferencesProvider, Provider<SelectFeeProjectPresenter> presenterProvider) {
    return new SelectFeeProjectActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SelectFeeProjectActivity instance) {
    // Preferences are set before the presenter. Each injectMembers call asks both providers again,
    // so whether the same presenter object comes back depends on the provider behind
    // presenterProvider.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SelectFeeProjectActivity instance,
      SelectFeeProjectPresenter presenter) {
    instance.presenter = presenter;
  }
}
