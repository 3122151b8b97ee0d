/*
 * Injects the dependencies that SiteCheckActivity declares with @Inject, using two providers
 * supplied at construction. injectMembers first passes the Preferences to the base activity's
 * injector, then sets the activity's presenter field. The activity's injectDependencies method
 * routes through here, so the presenter is set before initPresenter returns it.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCheckActivity_MembersInjector implements MembersInjector<SiteCheckActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<SiteCheckPresenter> presenterProvider;

  public SiteCheckActivity_MembersInjector(Provider<Preferences> preferencesProvider,
      Provider<SiteCheckPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SiteCheckActivity> create(Provider<Preferences> preferencesProvider,
      Provider<SiteCheckPresenter> presenterProvider) {
    return new SiteCheckActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SiteCheckActivity instance) {
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Writes the package-private presenter field directly, which is why this class sits in the
   * activity's package.
   */
  public static void injectPresenter(SiteCheckActivity instance, SiteCheckPresenter presenter) {
    instance.presenter = presenter;
  }
}
