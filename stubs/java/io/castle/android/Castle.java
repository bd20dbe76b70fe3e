// Stand-in for the Castle Android SDK, which no registry serves: only the members this app calls.
// The request token comes from the project's own io.castle.highwind code.
package io.castle.android;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;

import io.castle.highwind.android.Highwind;

import java.util.UUID;

public final class Castle {
    private static final String VERSION = "1.0.0";
    private static Highwind highwind;

    private Castle() {
    }

    /** Keeps the key and a per-install device id in memory; the id persists across launches. */
    public static synchronized void configure(Context context, String publishableKey) {
        Context app = context.getApplicationContext();
        SharedPreferences prefs = app.getSharedPreferences("castle", Context.MODE_PRIVATE);
        String deviceId = prefs.getString("device_id", null);
        if (deviceId == null) {
            deviceId = UUID.randomUUID().toString();
            prefs.edit().putString("device_id", deviceId).apply();
        }
        String userAgent = "Castle/" + VERSION + " (Android " + Build.VERSION.RELEASE + "; "
                + Build.MANUFACTURER + " " + Build.MODEL + ")";
        highwind = new Highwind(app, VERSION, deviceId, userAgent, publishableKey);
    }

    /** A fresh token for each call; empty until configure has run. */
    public static synchronized String createRequestToken() {
        return highwind == null ? "" : highwind.token();
    }
}
