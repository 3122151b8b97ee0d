/*
 * Injects a Preferences instance into RightScrollAdapter. create wraps a Provider, injectMembers
 * asks that provider for one Preferences on each call, and injectPreferences writes it straight
 * into the adapter's preferences field.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import com.mitatia.otm.driver.data.pre.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RightScrollAdapter_MembersInjector implements MembersInjector<RightScrollAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public RightScrollAdapter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<RightScrollAdapter> create(
      Provider<Preferences> preferencesProvider) {
    return new RightScrollAdapter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(RightScrollAdapter instance) {
    // The provider is asked again on every injection, so whether adapters share one Preferences
    // depends on how the provider is scoped.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(RightScrollAdapter instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
