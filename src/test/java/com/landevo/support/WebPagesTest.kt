package com.landevo.support

import android.Manifest
import android.app.Application
import android.content.Context
import android.content.Intent
import android.net.ConnectivityManager
import android.net.Uri
import android.webkit.WebView
import androidx.appcompat.app.AppCompatActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.activities.WebViewHostActivity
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

/** The web pages the app opens: hosted pages from the account menu and the checklist, and links in them. */
@RunWith(RobolectricTestRunner::class)
class WebPagesTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun legalRowHostsThePageAndAnAppLinkInItLeavesForTheApp() {
        signedInWorkerOnTheAccountTab()
        launcher.touchText(app.getString(R.string.legal))
        val page = launcher.runUntil(WebViewHostActivity::class.java, 3)
        assertTrue(launcher.describe(), page is WebViewHostActivity)
        val webView = page.findViewById<WebView>(R.id.webView)
        assertEquals("https://example.com/legal-url", shadowOf(webView).lastLoadedUrl)
        assertEquals("example.com", (page as AppCompatActivity).supportActionBar!!.title)

        // A plain link stays in the page; an app link is handed to the app's own deep links.
        val client = shadowOf(webView).webViewClient
        assertEquals(false, client.shouldOverrideUrlLoading(webView, "https://example.com/terms"))
        assertEquals(true, client.shouldOverrideUrlLoading(webView, "wonolo://jobs/5001"))
        val opened = shadowOf(app).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, opened.action)
        assertEquals(Uri.parse("wonolo://jobs/5001"), opened.data)
        assertTrue(page.isFinishing)

        // The system hands the link to the splash (its intent filter), which opens that job on the tabs.
        val target = app.packageManager.resolveActivity(opened, 0)!!.activityInfo
        launcher.open(opened.setClassName(target.packageName, target.name))
        val main = launcher.runUntil(NavBarMainActivity::class.java) as NavBarMainActivity
        check(launcher.runUntilShown("Moscone Events")) { launcher.describe() }
        assertEquals(R.id.jobDetailFragment, main.navController.currentDestination!!.id)
    }

    @Test
    fun checklistClassRowShowsTheOnlineClassPage() {
        val main = launcher.openChecklist(backend)
        rowShowing(main, "Attend the app basics class").performClick()
        val page = launcher.runUntil(FragmentDisplayActivity::class.java, 3)
        assertTrue(launcher.describe(), page is FragmentDisplayActivity)
        launcher.run(1)
        assertEquals("https://example.com/url-online-class",
            shadowOf(page.findViewById<WebView>(R.id.webView)).lastLoadedUrl)
    }

    @Test
    fun checklistClassPageWithoutANetworkSaysSo() {
        val main = launcher.openChecklist(backend)
        shadowOf(app.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).setActiveNetworkInfo(null)
        rowShowing(main, "Attend the app basics class").performClick()
        val page = launcher.runUntil(FragmentDisplayActivity::class.java, 3)
        launcher.run(1)
        assertTrue(launcher.describe(), launcher.texts(page).contains(app.getString(R.string.no_internet_connection)))
    }

    private fun signedInWorkerOnTheAccountTab() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.click(R.id.account)
        launcher.run(1)
    }
}
