// Stand-in for the listener type of Xiaomi's GetApps install-referrer library, which no registry
// here serves. The AppsFlyer SDK names it in its code and checks for the library before use; on the
// JVM the type must exist for the SDK's classes to load. Nothing in the app calls it.
package com.miui.referrer.api;

public interface GetAppsReferrerStateListener {
    void onGetAppsReferrerSetupFinished(int responseCode);

    void onGetAppsServiceDisconnected();
}
