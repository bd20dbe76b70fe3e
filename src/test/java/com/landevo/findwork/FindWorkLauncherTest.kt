package com.landevo.findwork

import android.Manifest
import android.app.Application
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.RadioButton
import android.widget.TextView
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.gms.maps.standin.MapsStandIn
import com.landevo.R
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import okhttp3.HttpUrl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The find-work jobs as a signed-in worker runs them from the launcher: the Find work tab's map and
 * list of nearby jobs, the filters sheet's sort, and moving the search to another place.
 */
@RunWith(RobolectricTestRunner::class)
class FindWorkLauncherTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    /** A device that has let the app use location and knows where it is. */
    private fun deviceAt(latitude: Double, longitude: Double) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        val locationManager = app.getSystemService(LocationManager::class.java)
        shadowOf(locationManager).setLastKnownLocation(LocationManager.PASSIVE_PROVIDER, Location("gps").apply {
            this.latitude = latitude
            this.longitude = longitude
        })
    }

    private fun openFindWork(): NavBarMainActivity {
        launcher.launch()
        val main = launcher.runUntil(NavBarMainActivity::class.java) as NavBarMainActivity
        launcher.click(R.id.findWork)
        awaitNearbyRequests(1)
        launcher.run(2)
        return main
    }

    private fun nearbyRequests(): List<HttpUrl> =
        backend.received().map { it.requestUrl!! }.filter { it.encodedPath.endsWith("near_with_details") }

    /** The texts of every Compose cell and view on screen (the job cells are Compose). */
    private fun shownTexts(): List<String> = launcher.texts() + launcher.current.window.decorView.allViews
        .filterIsInstance<RootForTest>().filter { (it as View).isShown }
        .flatMap { root -> walk(root.semanticsOwner.unmergedRootSemanticsNode) }
        .flatMap { it.config.getOrNull(SemanticsProperties.Text).orEmpty().map { t -> t.text } }.toList()

    private fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)

    private fun settle(seconds: Long = 2) = launcher.run(seconds)

    /** Runs the app until the backend has had [count] nearby-jobs requests (the search waits 300 ms of real time). */
    private fun awaitNearbyRequests(count: Int) {
        repeat(100) {
            if (nearbyRequests().size >= count) return
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(50)
        }
    }

    @Test
    fun nearbyJobsShowOnTheMapAndInTheList() {
        deviceAt(37.7936, -122.3965)
        openFindWork()

        // One request around where the device is, soonest first; the open jobs of the area are
        // listed with their pay, the one the worker already has is not.
        val request = nearbyRequests().single()
        assertEquals(37.7936, request.queryParameter("search_latitude")!!.toDouble(), 0.01)
        assertEquals("start_time", request.queryParameter("sort[field]"))
        // The list runs past the screen's edge: its rows are read at the top, then at its end.
        val list = launcher.current.findViewById<RecyclerView>(R.id.jobsList)
        val texts = shownTexts() + list.run { scrollToPosition(adapter!!.itemCount - 1); settle(1); shownTexts() }
        assertTrue(texts.toString(), texts.containsAll(listOf("Estimated pay: \$160.00", "Estimated pay: \$120.00")))
        assertTrue(texts.none { "\$132.00" in it })
        // Each row shows how far its job is from the device: 0.9 and 6.6 miles.
        assertTrue(texts.toString(), texts.any { it.endsWith(" 0.90 mi") } && texts.any { it.endsWith(" 6.60 mi") })

        // On the map at this zoom the two jobs make one marker; tapping it shows both in the carousel.
        val map = MapsStandIn.lastMap()
        assertEquals(1, map.markerPositions.size)
        map.clickMarker(0)
        settle(1)
        val carousel = launcher.current.findViewById<RecyclerView>(R.id.carousel)
        assertEquals(2, carousel.adapter!!.itemCount)
    }

    @Test
    fun sortByHourlyPayLeavesOutFlatRateJobs() {
        deviceAt(37.7936, -122.3965)
        openFindWork()
        launcher.touch(launcher.current.findViewById(R.id.filterButton))
        settle(1)
        val sheet = ShadowDialog.getLatestDialog()
        val hourly = sheet.window!!.decorView.allViews.filterIsInstance<RadioButton>()
            .first { it.text.startsWith(app.getString(R.string.highest_hourly_pay)) }
        hourly.performClick()
        sheet.findViewById<View>(R.id.showJobs).performClick()
        awaitNearbyRequests(2)
        settle()

        val request = nearbyRequests().last()
        assertEquals("hourly_pay_rate", request.queryParameter("sort[field]"))
        assertEquals("desc", request.queryParameter("sort[order]"))
        val texts = shownTexts()
        assertTrue(texts.toString(), texts.contains("Estimated pay: \$160.00"))
        assertTrue(texts.none { "\$120.00" in it })
    }

    @Test
    fun searchingHomeMovesTheSearchThere() {
        // The device is in Los Angeles: the list starts with the job there.
        deviceAt(34.0330, -118.2400)
        val main = openFindWork()
        assertTrue(shownTexts().contains("Estimated pay: \$152.00"))

        // The search lists the current location and the worker's home; picking home searches there.
        launcher.touch(main.findViewById(R.id.search_bar))
        settle(1)
        val rows = main.findViewById<RecyclerView>(R.id.searchList).allViews.filterIsInstance<TextView>().toList()
        assertEquals(listOf(app.getString(R.string.current_location), "100 Market St, San Francisco, CA 94103"), rows.map { it.text.toString() })
        rows.first { it.text == "100 Market St, San Francisco, CA 94103" }.performClick()
        awaitNearbyRequests(2)
        settle()

        val request = nearbyRequests().last()
        assertEquals(37.7936, request.queryParameter("search_latitude")!!.toDouble(), 0.05)
        assertEquals("100 Market St, San Francisco, CA 94103", main.findViewById<TextView>(R.id.search_bar).text.toString())
        val texts = shownTexts()
        assertTrue(texts.toString(), texts.contains("Estimated pay: \$160.00"))
        assertTrue(texts.none { "\$152.00" in it })
    }
}
