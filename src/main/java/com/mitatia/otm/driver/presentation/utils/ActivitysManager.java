package com.mitatia.otm.driver.presentation.utils;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's open activities. MyApplication registers it as the activity lifecycle callback,
 * so every activity is added when created and removed when destroyed.
 */
public class ActivitysManager implements Application.ActivityLifecycleCallbacks {

    /** The login screens, by class name, which reMoveAllNotLogin keeps open. */
    private static final List<String> LOGIN_SCREENS = Arrays.asList(
            "com.mitatia.otm.driver.presentation.screen.login.LoginActivity",
            "com.mitatia.otm.driver.presentation.screen.login.LoginPasswordActivity");

    private static ActivitysManager instance;

    private final List<Activity> activities = new ArrayList<>();

    private ActivitysManager() {
    }

    public static synchronized ActivitysManager getInstance() {
        if (instance == null) {
            instance = new ActivitysManager();
        }
        return instance;
    }

    /**
     * Finishes every open activity except the login screens, e.g. after logging out.
     */
    public void reMoveAllNotLogin() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!LOGIN_SCREENS.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing every open activity.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }

    @Override
    public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        activities.add(activity);
    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        activities.remove(activity);
    }

    @Override
    public void onActivityStarted(Activity activity) {
    }

    @Override
    public void onActivityResumed(Activity activity) {
    }

    @Override
    public void onActivityPaused(Activity activity) {
    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    }
}
