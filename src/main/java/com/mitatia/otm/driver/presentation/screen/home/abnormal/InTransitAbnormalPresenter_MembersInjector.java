/*
 * Dagger members injector for InTransitAbnormalPresenter that sets only the preferences member
 * inherited from the base presenter, fetching it from the stored provider on each injectMembers
 * call.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BasePresenter_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InTransitAbnormalPresenter_MembersInjector implements MembersInjector<InTransitAbnormalPresenter> {
  private final Provider<Preferences> preferencesProvider;

  public InTransitAbnormalPresenter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<InTransitAbnormalPresenter> create(
      Provider<Preferences> preferencesProvider) {
    return new InTransitAbnormalPresenter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(InTransitAbnormalPresenter instance) {
    // The presenter's own interactor and preferences come through its constructor, so nothing
    // class-specific is injected here.
    BasePresenter_MembersInjector.injectPreferences(instance, preferencesProvider.get());
  }
}
