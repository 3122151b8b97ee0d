/*
 * Adds fixed client headers and up to four stored values as headers to every outgoing OkHttp
 * request. The request then proceeds only when the NetworkChecker reports a connection. intercept
 * rebuilds the request through a builder and either hands it to the chain or throws
 * NoNetworkException. The constructor fills the Preferences field from the application instance,
 * and member injection may replace it later.
 */
package com.mitatia.otm.driver.data.network.interceptor;

import android.text.TextUtils;

import com.mitatia.otm.driver.data.network.NetworkChecker;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.domin.exception.NoNetworkException;
import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.mitatia.otm.driver.presentation.utils.Utils;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.inject.Inject;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * Interceptor responsible for checking the Internet connection before performing each request.
 * If there's no connection, the interceptor won't perform the request and throw a NoNetworkException.
 */
public class NetworkCheckInterceptor implements Interceptor {

    /**
     * Package-private so that member injection in this package can assign it; because the
     * constructor already sets it, an injection call replaces that instance.
     */
    @Inject
    Preferences preferences;
    private NetworkChecker networkChecker;

    public NetworkCheckInterceptor(NetworkChecker networkChecker) {
        this.networkChecker = networkChecker;
        preferences = new Preferences(MyApplication.instance);
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request original = chain.request();
        Request.Builder builder = original.newBuilder();
        // addHeader appends rather than replaces, so a request that already carries one of these
        // names is sent with both values.
        builder.addHeader("equipmentType", "driver");
        builder.addHeader("deviceType", "android");
        builder.addHeader("version", Utils.getVersionName(MyApplication.instance));
        // Each optional header is added only when its stored string is non-empty; a missing key
        // reads back as an empty string and is skipped.
        if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("token"))) {
            builder.addHeader("token", preferences.getStringSharedPreferencesData("token"));
        }
        if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("arch_token"))) {
            // The "bearer " prefix is added here, so the stored arch_token is expected without it.
            builder.addHeader("Authorization", "bearer " + preferences.getStringSharedPreferencesData("arch_token"));
        }
        if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("device_id"))) {
            builder.addHeader("device-id", preferences.getStringSharedPreferencesData("device_id"));
        }
        if (!TextUtils.isEmpty(preferences.getStringSharedPreferencesData("system_model"))) {
            builder.addHeader("model-info", preferences.getStringSharedPreferencesData("system_model"));
        }
        // Headers are built before this check, so the preferences are read even when the request
        // is refused.
        if (networkChecker.isConnected()) {
            try {
                return chain.proceed(builder.build());
            } catch (SocketTimeoutException | UnknownHostException e) {
                throw new NoNetworkException();
            }
        } else {
            throw new NoNetworkException("No network connection");
        }
    }
}
