/*
 * Reports whether the device has an active network that is connected or still connecting. It reads
 * the connectivity service through the MyApplication.instance static, which must be set before any
 * call.
 */
package com.mitatia.otm.driver.data.network;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.mitatia.otm.driver.presentation.application.MyApplication;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class NetworkChecker {

    @Inject
    public NetworkChecker() {
    }

    public boolean isConnected() {
        ConnectivityManager cm = (ConnectivityManager) MyApplication.instance.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetwork = cm.getActiveNetworkInfo();
        // A network that is still connecting also counts as connected. No active network gives
        // false.
        return activeNetwork != null && activeNetwork.isConnectedOrConnecting();
    }
}
