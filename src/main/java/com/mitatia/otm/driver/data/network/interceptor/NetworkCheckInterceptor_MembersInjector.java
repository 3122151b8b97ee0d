/*
 * Assigns a Preferences taken from a Provider to the package-private field of a
 * NetworkCheckInterceptor, either through injectMembers or through the static injectPreferences.
 */
package com.mitatia.otm.driver.data.network.interceptor;

import com.mitatia.otm.driver.data.pre.Preferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NetworkCheckInterceptor_MembersInjector implements MembersInjector<NetworkCheckInterceptor> {
  private final Provider<Preferences> preferencesProvider;

  public NetworkCheckInterceptor_MembersInjector(Provider<Preferences> preferencesProvider) {
    this.preferencesProvider = preferencesProvider;
  }

  public static MembersInjector<NetworkCheckInterceptor> create(
      Provider<Preferences> preferencesProvider) {
    return new NetworkCheckInterceptor_MembersInjector(preferencesProvider);
  }

  @Override
  public void injectMembers(NetworkCheckInterceptor instance) {
    // Takes a value from the provider on each call and overwrites the instance that the
    // interceptor's constructor stored.
    injectPreferences(instance, preferencesProvider.get());
  }

  public static void injectPreferences(NetworkCheckInterceptor instance, Preferences preferences) {
    instance.preferences = preferences;
  }
}
