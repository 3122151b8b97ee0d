/*
 * Fills the injectable members of an existing SiteCheckPresenter: injectMembers reads one
 * Preferences from its provider and passes it to BasePresenter_MembersInjector, which sets the
 * base-class field.
 */
package com.mitatia.otm.driver.presentation.screen.home.check;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SiteCheckPresenter_MembersInjector implements MembersInjector<SiteCheckPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public SiteCheckPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<SiteCheckPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new SiteCheckPresenter_MembersInjector(preferencesProvider);
  }

  /**
   * Only the inherited preferences field is touched, so the constructor arguments must already
   * have been supplied, as SiteCheckPresenter_Factory does.
   */
  @Override
  public void injectMembers(SiteCheckPresenter instance) {
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
