/*
 * An empty interface that declares no request methods.
 */
package com.mitatia.otm.driver.data.network;

public interface ZycApiService {
}
