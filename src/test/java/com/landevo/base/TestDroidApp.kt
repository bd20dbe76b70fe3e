package com.landevo.base

import android.Manifest
import com.google.firebase.FirebaseApp
import com.segment.analytics.Analytics
import org.robolectric.Shadows.shadowOf

/**
 * Robolectric runs this in place of DroidApp (its Test-prefixed name). A device grants the
 * manifest's normal permissions at install; Robolectric grants none, and the app's start needs
 * INTERNET. Each test is a fresh app start, as a new process would be, so the analytics client
 * that the previous test's app registered in static state is forgotten first. Firebase starts
 * from its content provider on a device, before the app's onCreate; Robolectric starts no provider.
 */
class TestDroidApp : DroidApp() {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        super.onCreate()
    }
}
