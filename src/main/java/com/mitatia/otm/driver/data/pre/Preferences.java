/*
 * Wraps two private SharedPreferences files of the application: a main store for typed key/value
 * data and a separate file that holds only the current environment number. Each accessor reopens
 * the file through the application context, and each write goes through apply, so changes are
 * queued for disk asynchronously while later reads in the same process already see them. Lists are
 * saved as Gson JSON strings and rebuilt element by element.
 */
package com.mitatia.otm.driver.data.pre;

import android.content.Context;
import android.content.SharedPreferences;

import com.mitatia.otm.driver.presentation.application.MyApplication;
import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class Preferences {

    private final String SHARED_PREF_NAME = "otm_driver_SP";
    private final String CURRENT_ENV = "current_env";

    private MyApplication app;

    @Inject
    public Preferences(MyApplication app) {
        this.app = app;
    }

    public final SharedPreferences getPreferences() {
        return app.getSharedPreferences(SHARED_PREF_NAME, Context.MODE_PRIVATE);
    }

    public final SharedPreferences getEnvPreferences() {
        return app.getSharedPreferences("ENV", Context.MODE_PRIVATE);
    }

    /**
     * Empties only the main store; the environment value lives in the other file and survives.
     */
    public void clear() {
        getPreferences().edit().clear().apply();
    }

    public void setCurrentEnv(int e) {
        SharedPreferences.Editor editor = getEnvPreferences().edit();
        editor.putInt(CURRENT_ENV, e);
        editor.apply();
    }

    public int getCurrentEnv() {
        // Returns 2 when no environment has been saved yet.
        return getEnvPreferences().getInt(CURRENT_ENV, 2);
    }

    // Save data to Shared Preferences
    public void setSharedPreferencesData(String key, String data) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();
        prefsEditor.putString(key, data).apply();
    }

    public void setSharedPreferencesData(String key, long data) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();
        prefsEditor.putLong(key, data).apply();
    }

    /**
     * Serialises the whole list to one JSON array string under the key; reading it back needs
     * getListSharedPreferencesData with the element class.
     */
    public <T> void setSharedPreferencesData(String key, List<T> data) {
        Gson gson = new Gson();
        String json = gson.toJson(data);
        SharedPreferences.Editor prefsEditor = getPreferences().edit();
        prefsEditor.putString(key, json).apply();
    }

    public void setSharedPreferencesData(String key, int data) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();
        prefsEditor.putInt(key, data).apply();
    }

    public void setSharedPreferencesData(String key, boolean data) {
        SharedPreferences.Editor prefsEditor = getPreferences().edit();
        prefsEditor.putBoolean(key, data).apply();
    }

    // Retrieve data from Shared Preferences
    public String getStringSharedPreferencesData(String key) {
        // An absent key yields the empty string, which the network interceptor treats as unset.
        return getPreferences().getString(key, "");
    }

    public String getStringSharedPreferencesData(String key, String defaultValue) {
        return getPreferences().getString(key, defaultValue);
    }

    public int getIntSharedPreferencesData(String key) {
        // -1 doubles as the absent marker, so a stored -1 cannot be told apart from a missing key.
        return getPreferences().getInt(key, -1);
    }

    public int getIntSharedPreferencesData(String key, int defaultValue) {
        return getPreferences().getInt(key, defaultValue);
    }

    public void removeKey(String key) {
        getPreferences().edit().remove(key).apply();
    }

    public long getLongSharedPreferencesData(String key) {
        return getPreferences().getLong(key, -1);
    }

    /**
     * The element class is passed in because the generic type is erased at runtime, and each array
     * element is converted on its own. A missing key gives an empty list. A stored value that is
     * not a JSON array makes getAsJsonArray throw.
     */
    public <T> List<T> getListSharedPreferencesData(String key, Class<T> clazz) {
        List<T> list = new ArrayList<>();
        String json = getPreferences().getString(key, null);
        if (json != null) {
            JsonArray array = new JsonParser().parse(json).getAsJsonArray();
            for (JsonElement obj : array) {
                T value = new Gson().fromJson(obj, clazz);
                list.add(value);
            }
        }
        return list;
    }

    public Boolean getBooleanSharedPreferencesData(String key) {
        return getPreferences().getBoolean(key, false);
    }

    public Boolean getBooleanSharedPreferencesData(String key, boolean defValue) {
        return getPreferences().getBoolean(key, defValue);
    }

    public HashMap<String, Object> getTokenMap() {
        // Holds a single "token" entry, which is the empty string when no token is stored.
        HashMap<String, Object> tokenMap = new HashMap<>(5);
        tokenMap.put("token", getStringSharedPreferencesData("token"));
        return tokenMap;
    }
}
