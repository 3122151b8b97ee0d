// Stand-in for the Baidu location SDK (com.baidu.location): locates through Android's
// LocationManager, fills the address fields through Geocoder and hands each fix to the registered
// listeners on the main thread.
package com.baidu.location;

import android.Manifest;
import android.content.Context;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Process;
import android.webkit.WebView;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.CopyOnWriteArrayList;

public class LocationClient {

    private static boolean agreePrivacy;

    private final Context context;
    private final LocationManager locationManager;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final List<BDAbstractLocationListener> listeners = new CopyOnWriteArrayList<>();
    private LocationClientOption option = new LocationClientOption();
    private boolean started;
    private boolean singleFix;
    private WebView assistantWebView;

    private final LocationListener androidListener = new LocationListener() {
        @Override
        public void onLocationChanged(Location location) {
            if (singleFix) {
                locationManager.removeUpdates(this);
            }
            locate(location);
        }

        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        @Override
        public void onProviderEnabled(String provider) {
        }

        @Override
        public void onProviderDisabled(String provider) {
        }
    };

    /** Must be called with true before a client is created. */
    public static void setAgreePrivacy(boolean agree) {
        agreePrivacy = agree;
    }

    public LocationClient(Context context) throws Exception {
        if (!agreePrivacy) {
            throw new Exception("LocationClient.setAgreePrivacy(true) was not called");
        }
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        locationManager = (LocationManager) this.context.getSystemService(Context.LOCATION_SERVICE);
    }

    public void registerLocationListener(BDAbstractLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) {
            listeners.add(listener);
        }
    }

    public void unRegisterLocationListener(BDAbstractLocationListener listener) {
        listeners.remove(listener);
    }

    /** Takes effect at the next start(). */
    public void setLocOption(LocationClientOption option) {
        if (option != null) {
            this.option = option;
        }
    }

    /**
     * With a scan span under 1000 ms and no auto-notify mode one fix is delivered: the last known
     * one, or else the first that arrives. Otherwise fixes keep coming until stop(). Calling it
     * again locates afresh.
     */
    public void start() {
        if (started) {
            stop();
        }
        started = true;
        singleFix = option.scanSpan < 1000 && !option.autoNotify;
        List<String> providers = new ArrayList<>();
        if (locationManager != null && granted()) {
            if (option.openGps && locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)) {
                providers.add(LocationManager.GPS_PROVIDER);
            }
            if (locationManager.isProviderEnabled(LocationManager.NETWORK_PROVIDER)) {
                providers.add(LocationManager.NETWORK_PROVIDER);
            }
        }
        if (providers.isEmpty()) {
            BDLocation failed = new BDLocation();
            failed.locType = BDLocation.TypeCriteriaException;
            dispatch(failed);
            return;
        }
        Location last = null;
        for (String provider : providers) {
            Location known = locationManager.getLastKnownLocation(provider);
            if (known != null && (last == null || known.getTime() > last.getTime())) {
                last = known;
            }
        }
        if (last != null) {
            locate(last);
            if (singleFix) {
                return;
            }
        }
        for (String provider : providers) {
            long minTime = singleFix ? 0 : option.scanSpan;
            float minDistance = 0;
            if (!singleFix && option.autoNotify) {
                minTime = option.autoNotifyMinTime;
                minDistance = option.autoNotifyMinDistance;
            }
            if (!singleFix && option.locationNotify && LocationManager.GPS_PROVIDER.equals(provider)) {
                minTime = 1000;
            }
            locationManager.requestLocationUpdates(provider, minTime, minDistance, androidListener,
                    Looper.getMainLooper());
        }
    }

    public void stop() {
        started = false;
        handler.removeCallbacksAndMessages(null);
        if (locationManager != null) {
            locationManager.removeUpdates(androidListener);
        }
    }

    /** Lets pages in the WebView use this client's fixes; kept only as a reference here. */
    public void enableAssistantLocation(WebView webView) {
        assistantWebView = webView;
    }

    public void disableAssistantLocation() {
        assistantWebView = null;
    }

    private boolean granted() {
        return context.checkPermission(Manifest.permission.ACCESS_FINE_LOCATION, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED
                || context.checkPermission(Manifest.permission.ACCESS_COARSE_LOCATION, Process.myPid(), Process.myUid())
                == PackageManager.PERMISSION_GRANTED;
    }

    private void locate(Location location) {
        final BDLocation fix = new BDLocation();
        fix.locType = LocationManager.GPS_PROVIDER.equals(location.getProvider())
                ? BDLocation.TypeGpsLocation : BDLocation.TypeNetWorkLocation;
        // Latitude and longitude are copied from Android without conversion, so the coorType held
        // by the option (gcj02 by default) is never applied. The Baidu SDK, by contrast, returns
        // coordinates in the requested system.
        fix.latitude = location.getLatitude();
        fix.longitude = location.getLongitude();
        if (!option.isNeedAddress || !Geocoder.isPresent()) {
            dispatch(fix);
            return;
        }
        // Address fields come from Android's Geocoder, so they stay null when no geocoder is
        // present or the lookup fails. The Baidu SDK fills them from its own reverse-geocoding
        // service.
        final Geocoder geocoder = new Geocoder(context, Locale.SIMPLIFIED_CHINESE);
        if (Build.VERSION.SDK_INT >= 33) {
            geocoder.getFromLocation(fix.latitude, fix.longitude, 1, new Geocoder.GeocodeListener() {
                @Override
                public void onGeocode(List<Address> addresses) {
                    fillAddress(fix, addresses);
                    dispatch(fix);
                }

                @Override
                public void onError(String errorMessage) {
                    dispatch(fix);
                }
            });
        } else {
            new Thread(() -> {
                try {
                    fillAddress(fix, geocoder.getFromLocation(fix.latitude, fix.longitude, 1));
                } catch (IOException | IllegalArgumentException e) {
                    // The fix goes out without an address.
                }
                dispatch(fix);
            }).start();
        }
    }

    private static void fillAddress(BDLocation fix, List<Address> addresses) {
        if (addresses == null || addresses.isEmpty()) {
            return;
        }
        Address address = addresses.get(0);
        fix.province = address.getAdminArea();
        fix.city = address.getLocality() != null ? address.getLocality() : address.getSubAdminArea();
        fix.district = address.getSubLocality();
        fix.street = address.getThoroughfare();
        fix.streetNumber = address.getSubThoroughfare();
        StringBuilder text = new StringBuilder();
        String[] parts = {address.getCountryName(), fix.province,
                fix.city != null && fix.city.equals(fix.province) ? null : fix.city,
                fix.district, fix.town, fix.street, fix.streetNumber};
        for (String part : parts) {
            if (part != null) {
                text.append(part);
            }
        }
        if (text.length() > 0) {
            fix.addrStr = text.toString();
        }
    }

    private void dispatch(final BDLocation fix) {
        handler.post(() -> {
            if (!started) {
                return;
            }
            for (BDAbstractLocationListener listener : listeners) {
                listener.onReceiveLocation(fix);
            }
        });
    }
}
