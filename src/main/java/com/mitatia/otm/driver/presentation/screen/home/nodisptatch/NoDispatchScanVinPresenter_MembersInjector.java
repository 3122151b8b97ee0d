/*
 * Supplies the Preferences field that NoDispatchScanVinPresenter inherits from BasePresenter by
 * delegating to BasePresenter_MembersInjector. NoDispatchScanVinPresenter_Factory performs the
 * same assignment after construction. The presenter has no injected fields of its own, so
 * injectMembers does only this.
 */
package com.mitatia.otm.driver.presentation.screen.home.nodisptatch;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NoDispatchScanVinPresenter_MembersInjector implements MembersInjector<NoDispatchScanVinPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public NoDispatchScanVinPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NoDispatchScanVinPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new NoDispatchScanVinPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NoDispatchScanVinPresenter instance) {
    // The provider is read on every call, so repeated injection can overwrite the field with
    // whatever the provider returns.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
