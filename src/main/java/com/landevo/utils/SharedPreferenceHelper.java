/*
 * Stores and reads string values in a private SharedPreferences file named by PREF_FILE. This file
 * is separate from the one WOSharedPreferenceHelper uses, so equal keys in the two helpers do not
 * collide.
 */
package com.landevo.utils;

import android.content.Context;
import android.content.SharedPreferences;

@Deprecated
public class SharedPreferenceHelper {

    private static final String PREF_FILE = "WonoloPreference";
    public static final String KEY_DISTANCE_MATRIX = "DISTANCE_MATRIX";
    public static final String CACHED_JOB_DATA_KEY = "CACHED_JOB_DATA_KEY";

    public static void setSharedPreferenceString(Context context, String key, String value) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = pref.edit();
        editor.putString(key, value);
        // apply() writes to disk in the background, but reads made right after it already see the
        // new value.
        editor.apply();
    }

    public static String getSharedPreferenceString(Context context, String key, String defValue) {
        SharedPreferences pref = context.getSharedPreferences(PREF_FILE, Context.MODE_PRIVATE);
        // Returns defValue when the key has never been set.
        return pref.getString(key, defValue);
    }
}
