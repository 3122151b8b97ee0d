/*
 * Fills the activity's injected fields: the preferences field declared by BaseActivity and the
 * presenter field declared in the activity, each taken from its provider when injectMembers runs.
 * The activity triggers this through activityComponent.inject in injectDependencies, which must
 * happen before initViewsAndEvents calls the presenter.
 */
package com.mitatia.otm.driver.presentation.screen.mine.report;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MyInTransitAbnormalActivity_MembersInjector implements MembersInjector<MyInTransitAbnormalActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<MyInTransitAbnormalPresenter> presenterProvider;

  public MyInTransitAbnormalActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<MyInTransitAbnormalPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<MyInTransitAbnormalActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<MyInTransitAbnormalPresenter> presenterProvider) {
    return new MyInTransitAbnormalActivity_MembersInjector(preferencesProvider, presenterProvider);}

  @Override
  public void injectMembers(MyInTransitAbnormalActivity instance) {
    // The base-class field is filled first, then the activity's own presenter.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private field directly, which is why it lives in the activity's package.
   */
  public static void injectPresenter(MyInTransitAbnormalActivity instance,
      MyInTransitAbnormalPresenter presenter) {
    instance.presenter = presenter;
  }
}
