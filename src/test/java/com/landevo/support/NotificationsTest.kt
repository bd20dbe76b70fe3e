package com.landevo.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.app.NotificationManager
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Parcel
import android.os.Parcelable
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import androidx.test.platform.app.InstrumentationRegistry
import backend.BackendServer
import com.google.android.gms.location.Geofence
import com.landevo.R
import com.landevo.activities.SupportActivity
import com.landevo.base.LifecycleHandler
import com.landevo.base.WonoloPushNotificationReceiver
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.receiver.JobLocationReceiver
import com.landevo.service.GeofenceTransitionsIntentService
import com.landevo.service.MyFirebaseMessagingService
import com.google.firebase.messaging.RemoteMessage
import com.landevo.start.AppLauncher
import com.urbanairship.push.PushMessage
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Events from outside the app: a push that names a screen, and a geofence around a worker's job. */
@RunWith(RobolectricTestRunner::class)
class NotificationsTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun pushNamingAJobOpensThatJobsDetail() {
        signedInWorkerOnTheMainScreen()
        launcher.click(R.id.account)
        launcher.run(1)
        launcher.click(R.id.help_view)
        launcher.runUntil(SupportActivity::class.java, 3)

        // The push service hands the app's listener a message about the worker's job 5001.
        WonoloPushNotificationReceiver(app).onPushReceived(PushMessage(Bundle().apply {
            putString("event", "job")
            putString("job_id", "5001")
            putString("com.urbanairship.push.ALERT", "Your job tomorrow has new details")
        }), true)
        val shell = launcher.runUntil(NoNavMainActivity::class.java, 5)
        assertTrue(launcher.describe(), shell is NoNavMainActivity)
        launcher.run(2)
        assertEquals(R.id.jobDetailFragment, destinationOf(shell))
        assertTrue(launcher.describe(), launcher.texts().contains("Help guests at a trade show."))
    }

    @Test
    fun firebaseMessageIsShownAndItsNotificationOpensTheApp() {
        signedInWorkerOnTheMainScreen()
        // Firebase hands the app's messaging service a message that carries a notification.
        val service = Robolectric.buildService(MyFirebaseMessagingService::class.java).create().get()
        service.onMessageReceived(RemoteMessage(Bundle().apply {
            putString("gcm.n.e", "1")
            putString("gcm.n.body", "New jobs near you")
            putString("from", "sender")
        }))
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(0)
        assertEquals("New jobs near you", shadowOf(notification).contentText.toString())
        val opened = shadowOf(notification.contentIntent).savedIntent
        assertEquals(NavBarMainActivity::class.java.name, opened.component!!.className)
        assertTrue(launcher.open(opened) is NavBarMainActivity)
    }

    @Test
    fun arrivingAtAJobAboutToStartPostsAStartNotificationWhoseActionOpensTheJob() {
        // A worker with job notifications on, whose filled job 5001 starts in ten minutes.
        backend.table("users").first { it["email"] == "alex@example.com" }["wonolo_mode"] = true
        signedInWorkerOnTheMainScreen()
        launcher.run(2) // the main screen registers the job geofences and turns tracking on
        // The worker leaves the app.
        resetForegroundCount()
        InstrumentationRegistry.getInstrumentation().run {
            callActivityOnPause(launcher.current)
            callActivityOnStop(launcher.current)
        }

        // Play services reports entering the job's fence, with the request id the app gave it.
        val startsAt = System.currentTimeMillis() + 10 * 60 * 1000
        val fence = Geofence.Builder()
            .setRequestId("101 5001 $startsAt FILLED Event Staff ${System.currentTimeMillis()} 360 enter")
            .setCircularRegion(37.7840, -122.4010, 160f).setExpirationDuration(Geofence.NEVER_EXPIRE)
            .setTransitionTypes(Geofence.GEOFENCE_TRANSITION_ENTER).build()
        val event = Intent(app, GeofenceTransitionsIntentService::class.java)
            .putExtra("com.google.android.location.intent.extra.transition", Geofence.GEOFENCE_TRANSITION_ENTER)
            .putExtra("com.google.android.location.intent.extra.geofence_list", arrayListOf(marshall(fence as Parcelable)))
        Robolectric.buildService(GeofenceTransitionsIntentService::class.java, event).create().startCommand(0, 1)
        launcher.run(1)

        // The service's broadcast for the job reaches the app's job location receiver, which checks the job.
        val broadcast = shadowOf(app).broadcastIntents.last { it.component?.className == JobLocationReceiver::class.java.name }
        assertEquals("5001", broadcast.getStringExtra("j_id"))
        launcher.run(2)

        // The worker's position on entering is reported for the job.
        val updates = backend.table("jobs").first { it["id"].toString().startsWith("5001") }["location_updates"] as List<*>
        assertEquals("entered", (updates.single() as Map<*, *>)["name"])
        val notification = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1)
        assertEquals("Start job at Convention Center, San Francisco, CA 94103", shadowOf(notification).contentTitle.toString())
        assertEquals(Uri.parse("wonolointernal://jobs/5001?startFrom=500"), shadowOf(notification.contentIntent).savedIntent.data)

        // The worker taps its View Job action: the job's detail opens and the notification goes.
        val viewJob = notification.actions.single()
        assertEquals("View Job", viewJob.title)
        viewJob.actionIntent.send()
        val shell = launcher.runUntil(NoNavMainActivity::class.java, 3)
        launcher.run(2)
        assertEquals(R.id.jobDetailFragment, destinationOf(shell))
        assertNull(shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(1))
    }

    private fun signedInWorkerOnTheMainScreen() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
    }

    private fun destinationOf(shell: Activity): Int {
        val host = (shell as NoNavMainActivity).supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        return host.navController.currentDestination!!.id
    }

    /** Screens of earlier tests in this JVM were never paused: count only this run's main screen. */
    private fun resetForegroundCount() {
        for (name in listOf("resumed", "paused")) {
            LifecycleHandler::class.java.getDeclaredField(name).apply { isAccessible = true }.setInt(null, 0)
        }
        LifecycleHandler::class.java.getDeclaredField("resumed").apply { isAccessible = true }.setInt(null, 1)
    }

    private fun marshall(parcelable: Parcelable): ByteArray {
        val parcel = Parcel.obtain()
        parcelable.writeToParcel(parcel, 0)
        return parcel.marshall().also { parcel.recycle() }
    }
}
