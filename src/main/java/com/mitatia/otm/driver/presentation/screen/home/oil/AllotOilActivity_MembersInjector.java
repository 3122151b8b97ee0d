/*
 * Fills an AllotOilActivity's injected fields from two providers. injectMembers first passes a
 * Preferences instance to the base-activity injector, then stores a newly obtained
 * AllotOilPresenter in the activity's presenter field. Each call to injectMembers asks both
 * providers again, so whether activities share a presenter or a Preferences object depends on how
 * those providers are scoped.
 */
package com.mitatia.otm.driver.presentation.screen.home.oil;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllotOilActivity_MembersInjector implements MembersInjector<AllotOilActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<AllotOilPresenter> presenterProvider;

  public AllotOilActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<AllotOilPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllotOilActivity> create(Provider<Preferences> preferencesProvider,
      Provider<AllotOilPresenter> presenterProvider) {
    return new AllotOilActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(AllotOilActivity instance) {
    // The base-class field is filled before the presenter. This keeps BaseActivity's own injection
    // in one place, BaseActivity_MembersInjector.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the field directly, so presenter must stay non-private and visible to this package.
   */
  public static void injectPresenter(AllotOilActivity instance, AllotOilPresenter presenter) {
    instance.presenter = presenter;
  }
}
