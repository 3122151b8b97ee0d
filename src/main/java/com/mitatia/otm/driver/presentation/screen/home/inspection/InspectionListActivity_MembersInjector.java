/*
 * Dagger members injector for InspectionListActivity. injectMembers first hands Preferences to
 * BaseActivity's injection routine, then sets the activity's presenter field from the presenter
 * provider.
 */
package com.mitatia.otm.driver.presentation.screen.home.inspection;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InspectionListActivity_MembersInjector
    implements MembersInjector<InspectionListActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InspectionListPresenter> presenterProvider;

  public InspectionListActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionListPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InspectionListActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InspectionListPresenter> presenterProvider) {
    return new InspectionListActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InspectionListActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    // Each injection takes a new presenter from the provider unless the provider is scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * This works because presenter is package-private and this class shares its package.
   */
  public static void injectPresenter(
      InspectionListActivity instance, InspectionListPresenter presenter) {
    instance.presenter = presenter;
  }
}
