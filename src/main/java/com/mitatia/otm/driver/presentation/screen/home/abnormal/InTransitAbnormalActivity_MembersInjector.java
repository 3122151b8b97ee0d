/*
 * Performs Dagger field injection for InTransitAbnormalActivity using a Preferences provider and
 * an InTransitAbnormalPresenter provider. injectMembers sets the inherited preferences member
 * through the base activity injector, then assigns the activity's presenter field.
 */
package com.mitatia.otm.driver.presentation.screen.home.abnormal;

import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.presentation.base.BaseActivity_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InTransitAbnormalActivity_MembersInjector implements MembersInjector<InTransitAbnormalActivity> {
  private final Provider<Preferences> preferencesProvider;

  private final Provider<InTransitAbnormalPresenter> presenterProvider;

  public InTransitAbnormalActivity_MembersInjector(
      Provider<Preferences> preferencesProvider,
      Provider<InTransitAbnormalPresenter> presenterProvider) {
    this.preferencesProvider = preferencesProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InTransitAbnormalActivity> create(
      Provider<Preferences> preferencesProvider,
      Provider<InTransitAbnormalPresenter> presenterProvider) {
    return new InTransitAbnormalActivity_MembersInjector(preferencesProvider, presenterProvider);
  }

  @Override
  public void injectMembers(InTransitAbnormalActivity instance) {
    // Base-class member first, then the activity's own field; both providers are queried anew on
    // each call, so injecting twice can swap in a different presenter if that provider is
    // unscoped.
    BaseActivity_MembersInjector.injectPreferences(instance, preferencesProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * Static so other injection code can set the field directly; it writes the presenter field as
   * given, with no null check.
   */
  public static void injectPresenter(
      InTransitAbnormalActivity instance, InTransitAbnormalPresenter presenter) {
    instance.presenter = presenter;
  }
}
