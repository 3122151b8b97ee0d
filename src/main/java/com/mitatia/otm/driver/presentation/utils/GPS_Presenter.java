/*
 * Registers a receiver for the location-providers-changed broadcast as soon as it is constructed.
 * On each such broadcast it passes whether the GPS provider is enabled to the callback. onDestroy
 * is the only place the receiver is unregistered, so the owner must call it when it goes away.
 */
package com.mitatia.otm.driver.presentation.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.location.LocationManager;

/**
 * Watches the system location switch and reports each change to the screen; onDestroy stops
 * watching.
 */
public class GPS_Presenter {

    private Context mContext;
    private GPS_Interface mInterface;
    private BroadcastReceiver mReceiver;

    public GPS_Presenter(Context context, GPS_Interface gpsInterface) {
        this.mContext = context;
        this.mInterface = gpsInterface;
        mReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // After onDestroy the callback is null, so a late broadcast is ignored.
                if (LocationManager.PROVIDERS_CHANGED_ACTION.equals(intent.getAction()) && mInterface != null) {
                    mInterface.gpsSwitchState(gpsIsOpen(context));
                }
            }
        };
        mContext.registerReceiver(mReceiver, new IntentFilter(LocationManager.PROVIDERS_CHANGED_ACTION));
    }

    public boolean gpsIsOpen(Context context) {
        LocationManager locationManager = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        // A missing LocationManager counts as GPS off.
        return locationManager != null && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
    }

    public void onDestroy() {
        if (mReceiver != null) {
            mContext.unregisterReceiver(mReceiver);
            // Clearing the receiver makes a second onDestroy a no-op instead of unregistering
            // twice.
            mReceiver = null;
        }
        mInterface = null;
    }
}
