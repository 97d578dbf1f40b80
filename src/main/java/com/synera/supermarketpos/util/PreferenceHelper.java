/*
 * Reads and writes string, boolean, int and long values in SharedPreferences files picked by name
 * on each call, through one shared instance holding the context given to init.
 */
package com.synera.supermarketpos.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Settings kept in named SharedPreferences files (one per shop id, or "supermarket" for the
 * login), like commod.PreferenceHelper. init must run first, in App.
 */
public class PreferenceHelper {
    private static final PreferenceHelper INSTANCE = new PreferenceHelper();
    /**
     * Null until init, so any get or put before it throws.
     */
    private Context context;

    public static PreferenceHelper getInstance() {
        return INSTANCE;
    }

    public void init(Context context) {
        // Only the application context is kept, so an activity passed here is not held after it
        // closes.
        this.context = context.getApplicationContext();
    }

    private SharedPreferences preferences(String name) {
        // Private mode: only this app can read the file, which is looked up by name again on each
        // call.
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public String getString(String name, String key, String defaultValue) {
        return preferences(name).getString(key, defaultValue);
    }

    public boolean getBoolean(String name, String key, boolean defaultValue) {
        return preferences(name).getBoolean(key, defaultValue);
    }

    public int getInt(String name, String key, int defaultValue) {
        return preferences(name).getInt(key, defaultValue);
    }

    public long getLong(String name, String key, long defaultValue) {
        return preferences(name).getLong(key, defaultValue);
    }

    public void putString(String name, String key, String value) {
        // apply writes to disk in the background and returns at once; a get right after it already
        // sees the new value.
        preferences(name).edit().putString(key, value).apply();
    }

    public void putBoolean(String name, String key, boolean value) {
        preferences(name).edit().putBoolean(key, value).apply();
    }

    public void putInt(String name, String key, int value) {
        preferences(name).edit().putInt(key, value).apply();
    }

    public void putLong(String name, String key, long value) {
        preferences(name).edit().putLong(key, value).apply();
    }
}
