/*
 * Reads and writes string and boolean values in a private SharedPreferences file named
 * WO_SHARE_PREFERENCE, separate from SharedPreferenceHelper's file. Each call looks the file up
 * again, so no instance or cached reference is kept.
 */
package com.landevo.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class WOSharedPreferenceHelper {

    /**
     * This file name is a mutable static field, so every method's file lookup depends on its
     * current value.
     */
    private static String WO_SHARE_PREFERENCE = "WO_SHARE_PREFERENCE";
    public static String AFLYER_TRACKING_CODE_KEY = "AFLYER_TRACKING_CODE_KEY";

    public static String SHOWED_REQUEST_LOCATION_ACTIVITY = "SHOWED_REQUEST_LOCATION_ACTIVITY";

    public static void setSharedPreferenceString(final Context _context, final String key, final String value) {
        SharedPreferences pref = _context.getSharedPreferences(WO_SHARE_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        editor.apply();
    }

    public static void setSharedPreferenceBoolean(final Context _context, final String key, final boolean value) {
        SharedPreferences pref = _context.getSharedPreferences(WO_SHARE_PREFERENCE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        // apply() returns at once and writes asynchronously. Reading a key stored with a different
        // type through getBoolean throws ClassCastException.
        editor.putBoolean(key, value);
        editor.apply();
    }

    public static boolean getSharedPreferenceBoolean(final Context _context, final String key, final boolean _defaultValue) {
        SharedPreferences pref = _context.getSharedPreferences(WO_SHARE_PREFERENCE, Context.MODE_PRIVATE);
        // Returns _defaultValue when the key has never been written.
        return pref.getBoolean(key, _defaultValue);
    }
}
