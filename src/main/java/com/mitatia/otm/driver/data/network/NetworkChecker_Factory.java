/*
 * Dagger factory for NetworkChecker. create always returns the same factory instance, while get
 * builds a new NetworkChecker on each call.
 */
package com.mitatia.otm.driver.data.network;

import dagger.internal.Factory;

public final class NetworkChecker_Factory implements Factory<NetworkChecker> {
  private static final NetworkChecker_Factory INSTANCE = new NetworkChecker_Factory();

  @Override
  public NetworkChecker get() {
    return new NetworkChecker();
  }

  public static NetworkChecker_Factory create() {
    return INSTANCE;
  }
}
