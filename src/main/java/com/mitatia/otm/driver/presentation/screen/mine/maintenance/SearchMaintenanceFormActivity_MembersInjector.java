/*
 * Fills the injected fields of a SearchMaintenanceFormActivity. injectMembers first sets the
 * preferences held by the BaseActivity part, then the activity's own presenter field. Each value
 * is requested from its Provider at the moment of that call.
 */
package com.mitatia.otm.driver.presentation.screen.mine.maintenance;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SearchMaintenanceFormActivity_MembersInjector implements MembersInjector<SearchMaintenanceFormActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MaintenancePresenter> mMaintenancePresenterProvider;

  public SearchMaintenanceFormActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MaintenancePresenter> mMaintenancePresenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.mMaintenancePresenterProvider = mMaintenancePresenterProvider;
  }

  public static MembersInjector<SearchMaintenanceFormActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MaintenancePresenter> mMaintenancePresenterProvider) {
    return new SearchMaintenanceFormActivity_MembersInjector(preferencesProvider, mMaintenancePresenterProvider);
  }

  @Override
  public void injectMembers(SearchMaintenanceFormActivity instance) {
    // Base-class members are set before the subclass field, following the class hierarchy from the
    // top down.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectMMaintenancePresenter(instance, mMaintenancePresenterProvider.get());
  }

  /**
   * Writes the field directly, so mMaintenancePresenter must stay visible to this package and not
   * be made private.
   */
  public static void injectMMaintenancePresenter(SearchMaintenanceFormActivity instance,
      MaintenancePresenter mMaintenancePresenter) {
    instance.mMaintenancePresenter = mMaintenancePresenter;
  }
}
