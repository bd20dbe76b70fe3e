// Stand-in for the Urban Airship SDK, which no registry serves: only the members this app calls.
package com.urbanairship;

import android.content.Context;

/** Base for an app's take-off hooks; subclasses override what they need. */
public class Autopilot {
    public boolean allowEarlyTakeOff(Context context) {
        return true;
    }

    public void onAirshipReady(UAirship airship) {
    }

    public AirshipConfigOptions createAirshipConfigOptions(Context context) {
        return null;
    }
}
