package com.mitatia.otm.driver.presentation.utils;

import android.app.Activity;
import android.content.Context;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Keeps the app's open screens: BaseActivity adds each one when created and removes it when
 * destroyed.
 */
public class ActivitysManager {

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

    public void addActivity(Activity activity) {
        activities.add(activity);
    }

    public void removeActivity(Activity activity) {
        activities.remove(activity);
    }

    /**
     * Finishes every open screen except the login screens, e.g. after logging out.
     */
    public void reMoveAllNotLogin() {
        for (Activity activity : new ArrayList<>(activities)) {
            if (!LOGIN_SCREENS.contains(activity.getClass().getName())) {
                activity.finish();
            }
        }
    }

    /**
     * Leaves the app by finishing every open screen.
     */
    public void AppExit(Context context) {
        for (Activity activity : new ArrayList<>(activities)) {
            activity.finish();
        }
        activities.clear();
    }
}
