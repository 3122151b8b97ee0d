/*
 * Injects members into an existing SiteCheckStepPresenter: the only member is the base class's
 * preferences, which injectMembers takes from its provider and passes to
 * BasePresenter_MembersInjector.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCheckStepPresenter_MembersInjector implements MembersInjector<SiteCheckStepPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SiteCheckStepPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SiteCheckStepPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SiteCheckStepPresenter_MembersInjector(preferencesProvider);
  }

  /**
   * The constructor's interactor and preferences are not involved here; they come from
   * SiteCheckStepPresenter_Factory or a direct constructor call.
   */
  @Override
  public void injectMembers(SiteCheckStepPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
