/*
 * Gives a ContentAdapter its preferences field. injectMembers asks the provider for a Preferences
 * on every call and hands it to the static injectPreferences, which writes the field directly and
 * can also be called on its own with an existing instance.
 */
package com.mitatia.otm.driver.presentation.screen.adapter;

import com.mitatia.otm.driver.data.pre.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ContentAdapter_MembersInjector implements MembersInjector<ContentAdapter> {
  private final Provider<Preferences> preferencesProvider;

  public ContentAdapter_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<ContentAdapter> create(Provider<Preferences> preferencesProvider) {
    return new ContentAdapter_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(ContentAdapter instance) {
    // The provider is read at injection time, not at construction, so each injection may get
    // whatever instance the provider returns then.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(ContentAdapter instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
