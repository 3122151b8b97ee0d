/*
 * Injects two members into an already created SiteCheckStepActivity. The base activity's
 * preferences are set through BaseActivity_MembersInjector, and the activity's own presenter field
 * is set directly by injectPresenter.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCheckStepActivity_MembersInjector implements MembersInjector<SiteCheckStepActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SiteCheckStepPresenter> presenterProvider;

  public SiteCheckStepActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SiteCheckStepPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SiteCheckStepActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<SiteCheckStepPresenter> presenterProvider) {
    return new SiteCheckStepActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  /**
   * Preferences are set before the presenter. Each call asks presenterProvider for a presenter, so
   * injecting the same activity again can replace the presenter it holds.
   */
  @Override
  public void injectMembers(SiteCheckStepActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Assigns the activity's presenter field directly; it is static so it can be used without an
   * injector instance.
   */
  public static void injectPresenter(SiteCheckStepActivity instance,
      SiteCheckStepPresenter presenter) {
    instance.presenter = presenter;
  }
}
