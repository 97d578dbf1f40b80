/*
 * Static helpers around Android SharedPreferences, where each paraName selects a private
 * preferences file and paraKey selects an entry in it. Reads return the stored value or a default,
 * and putString writes one string entry. The constants are read from string resources through the
 * App instance when the class first loads, so App must be available before any use.
 */
package com.synera.supermarketpos.commod;

import android.content.Context;
import android.content.SharedPreferences;

import com.synera.supermarketpos.App;
import com.synera.supermarketpos.R;

public class PreferenceHelper {
    private static final String PREFERENCE_NAME = App.getAppInstance().getString(R.string.preference_name);
    public static final String keyPrefix = App.getAppInstance().getString(R.string.pref_key_prefix);
    /**
     * A format template: keyPrefix followed by a %s slot for String.format.
     */
    private static final String DEFAULT_KEY = keyPrefix + "%s";

    private static final String CONFIG_PRINTER = App.getAppInstance().getString(R.string.config_printer);
    private static final String PRINT_COUNT = App.getAppInstance().getString(R.string.print_count);
    private static final String LAST_DAY = App.getAppInstance().getString(R.string.last_day);

    public static String getString(String paraName, String paraKey) {
        SharedPreferences preference = getPreferences(paraName);
        if (preference != null) {
            // A missing key comes back as an empty string, not null.
            return preference.getString(paraKey, "");
        } else {
            return "";
        }
    }

    public static boolean getBoolean(String paraName, String paraKey, boolean defaultValue) {
        // Unlike getString, there is no null check on the preferences here.
        return getPreferences(paraName).getBoolean(paraKey, defaultValue);
    }

    public static long getLong(String paraName, String paraKey, long defaultValue) {
        return getPreferences(paraName).getLong(paraKey, defaultValue);
    }

    public static SharedPreferences getPreferences(String paraName) {
        return App.getAppInstance().getSharedPreferences(paraName, Context.MODE_PRIVATE);
    }

    public static void putString(String paraName, String paraKey, String value) {
        SharedPreferences.Editor editor = getPreferences(paraName).edit();
        editor.putString(paraKey, value);
        // apply updates the in-memory preferences at once and writes to disk in the background, so
        // the caller never sees a write failure.
        editor.apply();
    }


}
