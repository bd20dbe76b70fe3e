package com.landevo.base

import android.Manifest
import android.content.ComponentName
import android.os.Handler
import android.os.Looper
import android.os.Messenger
import com.google.android.gms.maps.MapsInitializer
import com.google.android.gms.maps.standin.MapsStandIn
import com.google.firebase.FirebaseApp
import com.landevo.api.APIClient
import com.landevo.models.SegmentIdentify
import com.segment.analytics.Analytics
import com.squareup.picasso.PicassoProvider
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.TestLifecycleApplication
import java.lang.reflect.Method
import java.util.concurrent.ExecutorService
import java.util.concurrent.TimeUnit

/**
 * Robolectric runs this in place of DroidApp (its Test-prefixed name). A device grants the
 * manifest's normal permissions at install, and starts the Firebase and Picasso content providers
 * before the app's onCreate; Robolectric does neither. Each test is a fresh app start, as a new
 * process would be, so the analytics client is stopped when a test ends and forgotten from static
 * state when the next app starts.
 */
class TestDroidApp : DroidApp(), TestLifecycleApplication {
    override fun onCreate() {
        shadowOf(this).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        Analytics::class.java.getDeclaredField("singleton").apply { isAccessible = true }.set(null, null)
        (Analytics::class.java.getDeclaredField("INSTANCES").apply { isAccessible = true }.get(null) as MutableList<*>).clear()
        Robolectric.setupContentProvider(PicassoProvider::class.java, "com.landevo.com.squareup.picasso")
        // Firebase Sessions binds its lifecycle service; Robolectric answers a bind with no binder.
        shadowOf(this).setComponentNameAndServiceForBindService(
            ComponentName(this, "com.google.firebase.sessions.SessionLifecycleService"),
            Messenger(Handler(Looper.getMainLooper()) { true }).binder)
        // The map renderer a device's Play services app provides.
        MapsStandIn.install()
        MapsInitializer.initialize(this)
        FirebaseApp.clearInstancesForTest()
        FirebaseApp.initializeApp(this)
        // The API client a previous test's app made still points at that test's backend.
        APIClient.instance = null
        // What earlier tests' apps left in static state, which a new process starts without: the
        // identify traits, the location tracker, and the count of screens never paused.
        SegmentIdentify.reset()
        GPSTracker::class.java.getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
        for (count in listOf("resumed", "paused")) {
            LifecycleHandler::class.java.getDeclaredField(count).apply { isAccessible = true }.setInt(null, 0)
        }
        super.onCreate()
    }

    override fun beforeTest(method: Method) {}

    override fun prepareTest(test: Any) {}

    /**
     * Stops this app's analytics client, whose queued events would otherwise run in the next test,
     * and waits for the task it is running: that task posts to the main looper, and posted after
     * the looper is reset it would run in the next test on a client whose setup was cleared.
     */
    override fun afterTest(method: Method) {
        val executor = Analytics::class.java.getDeclaredField("analyticsExecutor").apply { isAccessible = true }
            .get(Analytics.with(this)) as ExecutorService
        executor.shutdownNow()
        executor.awaitTermination(10, TimeUnit.SECONDS)
    }
}
