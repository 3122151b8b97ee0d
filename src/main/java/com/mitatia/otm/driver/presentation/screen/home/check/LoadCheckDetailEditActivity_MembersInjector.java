/*
 * Injects a LoadCheckDetailEditActivity that has already been created. Its base-activity
 * preferences are set through BaseActivity_MembersInjector first, and then its presenter field is
 * set from the provider. The static injectPresenter holds the single assignment, which both
 * injectMembers and outside callers use.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoadCheckDetailEditActivity_MembersInjector implements MembersInjector<LoadCheckDetailEditActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<LoadCheckDetailPresenter> presenterProvider;

  public LoadCheckDetailEditActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<LoadCheckDetailPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<LoadCheckDetailEditActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<LoadCheckDetailPresenter> presenterProvider) {
    return new LoadCheckDetailEditActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(LoadCheckDetailEditActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // The edit activity uses the same LoadCheckDetailPresenter type as the detail activity, so
    // both screens talk to the same contract. Each injection still takes its own instance from the
    // provider.
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(LoadCheckDetailEditActivity instance,
      LoadCheckDetailPresenter presenter) {
    instance.presenter = presenter;
  }
}
