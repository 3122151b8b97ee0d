/*
 * Fills the injected fields of an existing CompleteMaintenanceInfoActivity. First it sets the
 * Preferences field held by BaseActivity through BaseActivity_MembersInjector, then the activity's
 * own mPresenter. Each injectMembers call asks both providers again. The static injectMPresenter
 * lets a caller set the presenter directly without a provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CompleteMaintenanceInfoActivity_MembersInjector
    implements MembersInjector<CompleteMaintenanceInfoActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<CompleteMaintenanceInfoPresenter> mPresenterProvider;

  public CompleteMaintenanceInfoActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteMaintenanceInfoPresenter> mPresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mPresenterProvider = mPresenterProvider;
  }

  public static MembersInjector<CompleteMaintenanceInfoActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<CompleteMaintenanceInfoPresenter> mPresenterProvider) {
    return new CompleteMaintenanceInfoActivity_MembersInjector(
        preferencesProvider, mPresenterProvider);
  }

  @Override
  public void injectMembers(CompleteMaintenanceInfoActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Whether this presenter is shared or newly built depends on the binding's scope; with no
    // scope, each injection gets its own presenter.
    injectMPresenter(instance, mPresenterProvider.get());
  }

  public static void injectMPresenter(
      CompleteMaintenanceInfoActivity instance,
      CompleteMaintenanceInfoPresenter mPresenter) {
    // Plain field assignment, so mPresenter must stay visible to this package for this to compile.
    instance.mPresenter = mPresenter;
  }
}
