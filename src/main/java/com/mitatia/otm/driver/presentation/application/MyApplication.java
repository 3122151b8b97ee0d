/*
 * Sets up process-wide state at startup. It publishes itself as instance, fills four static base
 * URLs from the environment index in Preferences, and then builds the Dagger application
 * component. Other code reads these statics and calls getApplicationComponent, so both are ready
 * only after onCreate has run. The order matters: instance first, URLs second, component last.
 */
package com.mitatia.otm.driver.presentation.application;

import android.app.Application;

import com.mitatia.otm.driver.BuildConfig;
import com.mitatia.otm.driver.data.pre.Preferences;
import com.mitatia.otm.driver.di.component.ApplicationComponent;
import com.mitatia.otm.driver.di.component.DaggerApplicationComponent;
import com.mitatia.otm.driver.di.module.ApiModule;
import com.mitatia.otm.driver.di.module.ApplicationModule;

/**
 * The application: picks the four base URLs for the stored environment (SetEnvActivity's
 * indices) and builds the component every screen injects from.
 */
public class MyApplication extends Application {
    public static MyApplication instance;
    public static String baseUrl;
    public static String carServiceBaseUrl;
    public static String zycBaseUrl;
    public static String uploadBaseUrl;

    private ApplicationComponent applicationComponent;

    @Override
    public void onCreate() {
        super.onCreate();
        // Set first, so any code reached from here on, including every BaseActivity, can use
        // MyApplication.instance.
        instance = this;
        // The URLs are filled before the component is built, so the statics already hold the
        // chosen environment when the graph is created.
        initUrl(new Preferences(this).getCurrentEnv());
        applicationComponent = DaggerApplicationComponent.builder()
                .applicationModule(new ApplicationModule(this))
                .apiModule(new ApiModule())
                .build();
    }

    /**
     * Index values are 0 test, 1 UAT, 2 official, 3 docker dev, 4 docker test, 5 openapi test.
     * The system property otm.server (e.g. http://127.0.0.1:8080/) points all four at one host.
     */
    private void initUrl(int env) {
        switch (env) {
            case 0:
                setUrls(BuildConfig.BASE_URL_TEST, BuildConfig.CAR_SERVICE_BASE_URL_TEST, BuildConfig.ZYC_BASE_URL_TEST, BuildConfig.UPLOAD_BASE_URL_TEST);
                break;
            case 1:
                setUrls(BuildConfig.BASE_URL_UAT, BuildConfig.CAR_SERVICE_BASE_URL_UAT, BuildConfig.ZYC_BASE_URL_UAT, BuildConfig.UPLOAD_BASE_URL_UAT);
                break;
            case 3:
                setUrls(BuildConfig.BASE_URL_DOCKER_DEV, BuildConfig.CAR_SERVICE_BASE_URL_DOCKER_DEV, BuildConfig.ZYC_BASE_URL_DOCKER_DEV, BuildConfig.UPLOAD_BASE_URL_DOCKER_DEV);
                break;
            case 4:
                setUrls(BuildConfig.BASE_URL_DOCKER_TEST, BuildConfig.CAR_SERVICE_BASE_URL_DOCKER_TEST, BuildConfig.ZYC_BASE_URL_DOCKER_TEST, BuildConfig.UPLOAD_BASE_URL_DOCKER_TEST);
                break;
            case 5:
                setUrls(BuildConfig.BASE_URL_OPENAPI_TEST, BuildConfig.CAR_SERVICE_BASE_URL_OPENAPI_TEST, BuildConfig.ZYC_BASE_URL_OPENAPI_TEST, BuildConfig.UPLOAD_BASE_URL_OPENAPI_TEST);
                break;
            default:
                // Index 2 and any other value not listed, such as -1 or 7, fall back to the
                // official URLs.
                setUrls(BuildConfig.BASE_URL_OFFICIAL, BuildConfig.CAR_SERVICE_BASE_URL_OFFICIAL, BuildConfig.ZYC_BASE_URL_OFFICIAL, BuildConfig.UPLOAD_BASE_URL_OFFICIAL);
                break;
        }
        // Read after the switch, so a non-empty property overrides whichever environment was
        // picked. A null or empty value keeps the switch's choice.
        String server = System.getProperty("otm.server");
        if (server != null && !server.isEmpty()) {
            setUrls(server, server, server, server);
        }
    }

    /**
     * Assigns all four statics in one call, so they are replaced as a set and never mix two
     * environments.
     */
    private static void setUrls(String base, String carService, String zyc, String upload) {
        baseUrl = base;
        carServiceBaseUrl = carService;
        zycBaseUrl = zyc;
        uploadBaseUrl = upload;
    }

    /**
     * Returns null if called before onCreate has run.
     */
    public ApplicationComponent getApplicationComponent() {
        return applicationComponent;
    }
}
