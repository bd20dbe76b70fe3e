package com.landevo.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.pm.PackageManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.LocationRequestActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import com.landevo.start.runUntilShown
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.util.ReflectionHelpers
import org.robolectric.util.ReflectionHelpers.ClassParameter

/** The location primer the main screen opens for a signed-in worker who has not shared location. */
@RunWith(RobolectricTestRunner::class)
class LocationRequestTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun allowingLocationAsksTheSystemAndReturnsToFindWork() {
        // The device knows where it is; the app may not read it yet.
        shadowOf(app.getSystemService(LocationManager::class.java)).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER,
            Location(LocationManager.PASSIVE_PROVIDER).apply { latitude = 37.7936; longitude = -122.3965 })
        val primer = primerOverTheMainScreen()
        // The primer covers the main screen, which the system stops meanwhile.
        lifecycle(mainScreen(), "performPause")
        lifecycle(mainScreen(), "performStop", false, "covered by the primer")
        launcher.click(R.id.btnAlwaysAllowLocation)
        val asked = shadowOf(primer).lastRequestedPermission
        shadowOf(app).nextStartedActivity // the system's permission dialog
        assertTrue(asked.requestedPermissions.contains(Manifest.permission.ACCESS_FINE_LOCATION))

        // The worker allows it in the system dialog.
        shadowOf(app).grantPermissions(*asked.requestedPermissions)
        primer.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
            IntArray(asked.requestedPermissions.size) { PackageManager.PERMISSION_GRANTED })
        launcher.run(1)
        assertTrue(primer.isFinishing)
        assertEquals(R.id.findWorkFragment, mainScreen().navController.currentDestination!!.id)

        // The primer is gone and the system restarts the main screen: find work searches around the
        // worker and lists the jobs there.
        launcher.opened.remove(primer)
        lifecycle(mainScreen(), "performRestart", true)
        lifecycle(mainScreen(), "performResume", false, "primer closed")
        assertTrue(launcher.describe(), launcher.runUntilShown("Estimated pay: \$160.00"))
        val search = backend.received().map { it.requestUrl!! }.single { it.encodedPath.endsWith("near_with_details") }
        assertEquals(37.7936, search.queryParameter("search_latitude")!!.toDouble(), 0.01)
    }

    @Test
    fun decliningClosesThePrimerWithoutAskingTheSystem() {
        val primer = primerOverTheMainScreen()
        launcher.click(R.id.tvDontShowAnyJobs)
        assertTrue(primer.isFinishing)
        assertEquals(null, shadowOf(primer).lastRequestedPermission)
        assertEquals(R.id.findWorkFragment, mainScreen().navController.currentDestination!!.id)
    }

    private fun primerOverTheMainScreen(): LocationRequestActivity {
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        val primer = launcher.runUntil(LocationRequestActivity::class.java, 5)
        assertTrue(launcher.describe(), primer is LocationRequestActivity)
        return primer as LocationRequestActivity
    }

    /** Calls the activity's lifecycle step [step] as the system's activity thread does. */
    private fun lifecycle(activity: Activity, step: String, vararg args: Any) {
        ReflectionHelpers.callInstanceMethod<Any>(Activity::class.java, activity, step,
            *args.map { ClassParameter.from(if (it is Boolean) Boolean::class.javaPrimitiveType else it.javaClass, it) }.toTypedArray())
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun mainScreen() = launcher.opened.filterIsInstance<NavBarMainActivity>().last()
}
