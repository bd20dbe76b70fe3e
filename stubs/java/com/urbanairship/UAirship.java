// Stand-in for the Urban Airship SDK, which no registry serves: only the members this app calls.
package com.urbanairship;

import android.app.Application;

import com.urbanairship.push.PushManager;

/** One in-process instance; take-off only records the options and reports ready at once. */
public final class UAirship {
    private static UAirship shared;

    private final AirshipConfigOptions options;
    private final PushManager pushManager = new PushManager();

    private UAirship(AirshipConfigOptions options) {
        this.options = options;
    }

    public interface OnReadyCallback {
        void onAirshipReady(UAirship airship);
    }

    public static void takeOff(Application application, AirshipConfigOptions options, OnReadyCallback callback) {
        synchronized (UAirship.class) {
            if (shared == null) {
                shared = new UAirship(options);
            }
        }
        if (callback != null) {
            callback.onAirshipReady(shared);
        }
    }

    public PushManager getPushManager() {
        return pushManager;
    }
}
