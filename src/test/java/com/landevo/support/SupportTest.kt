package com.landevo.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.net.Uri
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SupportActivity
import com.landevo.chat.ChatSessionListener
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.managers.ChatManager
import com.landevo.start.AppLauncher
import com.landevo.start.tapComposeRow
import com.landevo.viewmodels.SupportViewModel
import com.salesforce.android.chat.core.model.ChatSessionState
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Contact support: the help page from the account tab's menu and a live chat started there; a job's support request form. */
@RunWith(RobolectricTestRunner::class)
class SupportTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun helpRowOpensTheHelpPageAndItsChatButtonStartsAChat() {
        val support = openHelpPage()
        assertTrue(launcher.describe(), support is SupportActivity)
        assertEquals("https://example.com/url-zendesk",
            shadowOf(support.findViewById<WebView>(R.id.webview)).lastLoadedUrl)
        val chatButton = support.findViewById<View>(R.id.fab_chat)
        assertEquals(View.GONE, chatButton.visibility) // the chat service has not said agents are free

        // The live-agent service answers that agents are available: the chat button shows.
        ViewModelProvider(support as SupportActivity)[SupportViewModel::class.java].liveChatAvailable.value = true
        launcher.run(1)
        assertEquals(View.VISIBLE, chatButton.visibility)

        launcher.click(R.id.fab_chat)
        launcher.run(1)
        // The session connects and, with no agent reachable from here, ends; the button is back.
        val states = shadowOf(ApplicationProvider.getApplicationContext<Application>()).broadcastIntents
            .filter { it.action == ChatSessionListener.BROADCAST_CHAT_STATE }
            .map { it.getSerializableExtra(ChatSessionListener.CHAT_SESSION_STATE) }
        assertEquals(listOf(ChatSessionState.Connecting, ChatSessionState.Disconnected), states)
        assertEquals(ChatSessionState.Disconnected, ChatManager.chat.chatUiClient.currentSessionState)
        assertEquals(View.VISIBLE, chatButton.visibility)
    }

    @Test
    fun helpPagesPickerAnsweredOkWithoutAnImageGivesThePageNothing() {
        val support = openHelpPage()
        val webView = support.findViewById<WebView>(R.id.webview)
        // The page asks for an image; the picker comes back OK but without any data.
        val given = mutableListOf<Array<Uri>?>()
        assertTrue(shadowOf(webView).webChromeClient.onShowFileChooser(webView, { given += it }, null))
        val picker = shadowOf(support).nextStartedActivityForResult
        shadowOf(support).receiveResult(picker.intent, Activity.RESULT_OK, null)
        assertEquals(listOf<Array<Uri>?>(null), given)
    }

    /** From the launcher: Account, then the help row. */
    private fun openHelpPage(): Activity {
        grantLocation()
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.click(R.id.account)
        launcher.run(1)
        launcher.click(R.id.help_view)
        return launcher.runUntil(SupportActivity::class.java, 3)
    }

    @Test
    fun questionAboutAJobsTimesOpensTheSupportRequestFormForThatJob() {
        grantLocation()
        backend.table("users").first { it["email"] == "alex@example.com" }["avatar_url"] = "https://example.com/a.png"
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        // My jobs: the completed warehouse job, its timestamps, and the contact-support link under them.
        launcher.click(R.id.myJobs)
        launcher.run(3)
        tapComposeRow(launcher.current.window.decorView, "Bayside Logistics")
        launcher.run(3)
        launcher.click(R.id.new_job_detail_timestamp_view_post_accept)
        launcher.run(2)
        val link = launcher.current.findViewById<TextView>(R.id.tvReviewTimeStampSupportLink)
        (link.text as Spanned).let { it.getSpans(0, it.length, ClickableSpan::class.java) }.single().onClick(link)
        launcher.run(2)

        val form = Uri.parse(shadowOf(webViewIn(launcher.current.window.decorView)).lastLoadedUrl)
        assertEquals("https://help.example/s/timestamp-dispute", form.buildUpon().clearQuery().build().toString())
        assertEquals("Alex Rivera", form.getQueryParameter("name"))
        assertEquals("alex@example.com", form.getQueryParameter("email"))
        assertEquals("5002", form.getQueryParameter("jobId"))
    }

    private fun webViewIn(view: View): WebView? = when {
        view is WebView -> view
        view is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webViewIn(view.getChildAt(it)) }
        else -> null
    }

    private fun grantLocation() {
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    }
}
