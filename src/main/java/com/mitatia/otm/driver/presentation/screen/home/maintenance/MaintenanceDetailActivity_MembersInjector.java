/*
 * Fills the injected fields of an existing MaintenanceDetailActivity. injectMembers sets the base
 * activity's preferences first and then the activity's mPresenter, taking each from its provider
 * at call time. The static injectMPresenter writes the field directly, without a full injector.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceDetailActivity_MembersInjector implements MembersInjector<MaintenanceDetailActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaintenanceDetailPresenter> mPresenterProvider;

  public MaintenanceDetailActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<MaintenanceDetailActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaintenanceDetailPresenter> mPresenterProvider) {
    return new MaintenanceDetailActivity_MembersInjector(preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceDetailActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(MaintenanceDetailActivity instance,
      MaintenanceDetailPresenter mPresenter) {
    // This is a plain field write, so mPresenter has to be reachable from this package.
    instance.mPresenter = mPresenter;
  }
}
