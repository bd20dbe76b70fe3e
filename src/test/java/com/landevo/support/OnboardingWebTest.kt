package com.landevo.support

import android.Manifest
import android.app.Application
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.FullscreenWebActivity
import com.landevo.activities.ModularOnboardWebActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import com.landevo.start.runUntilShown
import com.landevo.start.tapComposeRow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** A job's requirements on web pages: an onboarding step done on the business's page (its result posted back), a badge's page. */
@RunWith(RobolectricTestRunner::class)
class OnboardingWebTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun finishingTheStepPageReportsItDone() {
        val webView = stepPageOfTheDeliveryJob()
        // The worker finishes on the business's page, which then goes to the step's success address.
        pageGoesTo(webView, "https://example.com/onboarding/license/done")
        assertEquals("""{"step_id":11,"successful":true}""", postedResult())
        assertTrue(launcher.describe(), launcher.texts().contains("Thanks, this step is done."))
        assertEquals("done", flowOfTheDeliveryJob()["validation_status"])
    }

    @Test
    fun endingOnTheFailurePageReportsItNotDoneAndGoesBackToTheSteps() {
        val webView = stepPageOfTheDeliveryJob()
        pageGoesTo(webView, "https://example.com/onboarding/license/failed")
        assertEquals("""{"step_id":11,"successful":false}""", postedResult())
        assertTrue(launcher.describe(), launcher.texts().contains("This step was not completed."))
        val page = launcher.current
        ShadowDialog.getLatestDialog().findViewById<View>(android.R.id.button1).performClick()
        launcher.run(1)
        assertTrue(page.isFinishing)
        assertEquals(false, shadowOf(page).resultIntent.getBooleanExtra("ModularOnboardSuccessful", true))
        assertEquals("incomplete", flowOfTheDeliveryJob()["validation_status"])
    }

    @Test
    fun acceptingAJobThatNeedsABadgeShowsTheBadgesPage() {
        // The warehouse job asks for a badge, given by hand, that the worker does not have.
        backend.table("job_requests").first { it["id"].toString().startsWith("1001") }["required_badges"] = listOf(
            mapOf("id" to 77, "name" to "Forklift certified", "badge_type" to "manual", "info_url" to "https://example.com/badges/forklift"))
        signedInWorkerOnFindWork()
        tapComposeRow(launcher.current.window.decorView, "Estimated pay: $160.00")
        launcher.run(3)
        launcher.click(R.id.button_next_step)
        val page = launcher.runUntil(FullscreenWebActivity::class.java, 3)
        assertTrue(launcher.describe(), page is FullscreenWebActivity)
        assertEquals("https://example.com/badges/forklift", shadowOf(page.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        assertTrue(launcher.describe(), launcher.texts().any { it.equals("Forklift certified", ignoreCase = true) })
    }

    private fun signedInWorkerOnFindWork() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        backend.table("users").first { it["email"] == "alex@example.com" }["avatar_url"] = "https://example.com/a.png"
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        assertTrue(launcher.runUntilShown("Bayside Logistics", 20))
    }

    /** From the launcher: the Oakland delivery job's detail, accept, and its requirement's web page. */
    private fun stepPageOfTheDeliveryJob(): WebView {
        signedInWorkerOnFindWork()
        // The delivery job is further down the list.
        val list = recyclersIn(launcher.current.window.decorView).maxBy { it.adapter?.itemCount ?: 0 }
        list.scrollToPosition(list.adapter!!.itemCount - 1)
        launcher.run(1)
        tapComposeRow(launcher.current.window.decorView, "Estimated pay: $120.00")
        launcher.run(3)
        launcher.click(R.id.button_next_step)
        launcher.run(3)
        // The acceptance steps list the business's requirement first; continue opens its web page.
        assertTrue(launcher.describe(), launcher.texts().contains("Driver's license"))
        launcher.click(R.id.continueButton)
        val page = launcher.runUntil(ModularOnboardWebActivity::class.java, 3)
        assertTrue(launcher.describe(), page is ModularOnboardWebActivity)
        val webView = page.findViewById<WebView>(R.id.webview)
        assertEquals("https://example.com/onboarding/license?worker=101", shadowOf(webView).lastLoadedUrl)
        return webView
    }

    /** The page moves to [url] and finishes loading it. */
    private fun pageGoesTo(webView: WebView, url: String) {
        val client = shadowOf(webView).webViewClient
        client.shouldOverrideUrlLoading(webView, url)
        client.onPageFinished(webView, url)
        launcher.run(2)
    }

    private fun postedResult(): String =
        backend.received().last { it.requestUrl!!.encodedPath == "/api/worker_onboarding_flows/1/results" }.body.readUtf8()

    @Suppress("UNCHECKED_CAST")
    private fun flowOfTheDeliveryJob(): Map<String, Any?> =
        (backend.table("job_requests").first { it["id"].toString().startsWith("1003") }["worker_onboarding_flows"] as List<Map<String, Any?>>).single()

    private fun recyclersIn(view: View): List<RecyclerView> = when {
        !view.isShown -> emptyList()
        view is RecyclerView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { recyclersIn(view.getChildAt(it)) }
        else -> emptyList()
    }

}
