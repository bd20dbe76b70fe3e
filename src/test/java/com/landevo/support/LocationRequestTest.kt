package com.landevo.support

import android.Manifest
import android.app.Application
import android.content.pm.PackageManager
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.LocationRequestActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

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
        val primer = primerOverTheMainScreen()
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

    private fun mainScreen() = launcher.opened.filterIsInstance<NavBarMainActivity>().last()
}
