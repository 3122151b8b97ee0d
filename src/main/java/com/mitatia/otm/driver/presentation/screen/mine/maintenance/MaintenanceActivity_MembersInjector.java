/*
 * Fills the injected fields of a MaintenanceActivity. injectMembers takes a Preferences from one
 * provider and a MaintenancePresenter from the other. It hands the first to the base-activity
 * injector and writes the second straight into the activity's field. The static create and
 * injectMMaintenancePresenter let other injection code build this injector or set only the
 * presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MaintenanceActivity_MembersInjector implements MembersInjector<MaintenanceActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaintenancePresenter> mMaintenancePresenterProvider;

  public MaintenanceActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MaintenancePresenter> mMaintenancePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMaintenancePresenterProvider = mMaintenancePresenterProvider;
  }

  public static MembersInjector<MaintenanceActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaintenancePresenter> mMaintenancePresenterProvider) {
    return new MaintenanceActivity_MembersInjector(preferencesProvider, mMaintenancePresenterProvider);
  }

  @Override
  public void injectMembers(MaintenanceActivity instance) {
    // Base-class fields are set before the subclass's own field. Each get may return a new or a
    // shared object, depending on how the provider is bound.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMaintenancePresenter(instance, mMaintenancePresenterProvider.get());
  }

  public static void injectMMaintenancePresenter(MaintenanceActivity instance,
      MaintenancePresenter mMaintenancePresenter) {
    instance.mMaintenancePresenter = mMaintenancePresenter;
  }
}
