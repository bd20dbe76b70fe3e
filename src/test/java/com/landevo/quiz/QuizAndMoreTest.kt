package com.landevo.quiz

import android.Manifest
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ListView
import android.widget.TextView
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.feature.job.acceptance.JobAcceptanceActivity
import com.landevo.feature.job.detail.JobDetailFragment
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.fragments.LumosFragment
import com.landevo.fragments.WebViewFragment
import com.landevo.start.AppLauncher
import com.landevo.start.composeTexts
import com.landevo.start.tapComposeRow
import com.landevo.support.scrollLists
import com.ramotion.foldingcell.FoldingCell
import okhttp3.OkHttpClient
import okhttp3.Request
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * The feed, the first-steps checklist, promotions and the breach policy lesson, each reached from
 * the launcher as a signed-in worker reaches it.
 */
@RunWith(RobolectricTestRunner::class)
class QuizAndMoreTest {
    private val app: Application = ApplicationProvider.getApplicationContext()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun checklistListsTheStepsLeftAndOpensTheAppBasicsClass() {
        // Outside California the checklist heads the find-work list.
        mainScreen { it["address_state"] = "NV" }
        launcher.click(R.id.findWork)
        launcher.run(3)
        tapRowOf(launcher.current.findViewById(R.id.lumos_job_list_header_title))
        launcher.run(2)
        assertTrue(fragment() is LumosFragment)

        // Quiz passed, pay set up and one job done come first; three steps are left.
        val texts = launcher.texts()
        assertEquals("3 steps left", texts.first())
        val steps = listOf("Take the quiz", "Set up your payment method", "Complete your first job",
            "Turn on notifications", "Attend the app basics class", "Add your job preferences")
        val seen = texts.filter { it in steps }.toMutableList()
        repeat(2) {
            scrollLists(launcher.current)
            seen += launcher.texts().filter { it in steps && it !in seen }
        }
        assertEquals(steps, seen)

        tap("Attend the app basics class")
        launcher.run(2)
        assertTrue(launcher.current is FragmentDisplayActivity)
        assertTrue((launcher.current as FragmentActivity).supportFragmentManager.fragments.single() is WebViewFragment)
        assertEquals("ONLINE CLASS", launcher.texts().first())
    }

    @Test
    fun feedsNotificationOffCardSwitchesNotificationsOn() {
        mainScreen { it["enable_smart_cards"] = true }
        assertEquals(R.id.smartScreenFragment, (launcher.current as NavBarMainActivity).navController.currentDestination!!.id)
        assertEquals(listOf("Notifications are off", "You currently have notifications turned off. Switch them on to hear about new jobs.", "Switch on", "Find work",
            "Search for great jobs", "Find jobs"), launcher.pageTexts())

        tap("Switch on")
        launcher.run(3)
        val alex = backend.table("users").first { it["email"] == "alex@example.com" }
        assertEquals(true, alex["wonolo_mode"])
        assertTrue(backend.received().any { it.method == "POST" && it.requestUrl!!.encodedPath == "/api/tracking" })
        assertFalse(launcher.texts().contains("Notifications are off"))
    }

    @Test
    fun jobNotificationInTheFeedOpensThatJob() {
        backend.table("smart_cards").add(jobNotification(1002, "Event staff wanted tomorrow", "747 Howard St", "San Francisco", "94103"))
        backend.table("smart_cards").add(jobNotification(1001, "Warehouse shift near you", "200 Brannan St", "San Francisco", "94107"))
        mainScreen { it["enable_smart_cards"] = true }
        val feed = launcher.pageTexts()
        assertEquals(listOf("Job notification", "Event staff wanted tomorrow", "View job", "Job notification",
            "Warehouse shift near you", "View job"), feed.take(6))

        tapNth("View job", 1)
        launcher.run(3)
        assertTrue(launcher.current is NoNavMainActivity)
        assertTrue(fragment() is JobDetailFragment)
        assertTrue(launcher.texts().contains("Bayside Logistics"))
        assertTrue(backend.received().any { it.requestUrl!!.encodedPath == "/api/job_requests/1001" })
    }

    @Test
    fun upcomingFilledJobWithoutAStartTimeShowsInTheFeedReadyToStart() {
        backend.table("smart_cards").add(mutableMapOf<String, Any>(
            "object_type" to "job_request", "object_id" to 1001L, "card_type" to "upcoming_job",
            "metadata" to mapOf("job_state" to "filled", "job_request" to mapOf("id" to 1001L,
                "description" to "Warehouse shift", "venue" to "Bayside Warehouse", "address" to "200 Brannan St", "city" to "San Francisco"))))
        mainScreen { it["enable_smart_cards"] = true }
        // With no start time known, the filled job offers Start rather than directions.
        val feed = launcher.pageTexts()
        assertTrue(feed.toString(), feed.containsAll(listOf("Bayside Warehouse", "Start")))
    }

    @Test
    fun upcomingJobWithoutACustomerNameOpensItsDetails() {
        backend.table("smart_cards").add(mutableMapOf<String, Any>(
            "object_type" to "job", "object_id" to 5001L, "card_type" to "upcoming_job",
            "metadata" to mapOf("job_state" to "filled", "job_request" to mapOf("id" to 1002L,
                "description" to "Event staff", "venue" to "Convention Center", "address" to "747 Howard St", "city" to "San Francisco"))))
        mainScreen { it["enable_smart_cards"] = true }
        // The card's detail side (which this layout is too short to unfold to here) has the open-job button.
        cellOf("Convention Center").findViewById<View>(R.id.btn_open_job).performClick()
        launcher.run(3)
        assertTrue(launcher.current is NoNavMainActivity)
        assertTrue(fragment() is JobDetailFragment)
    }

    @Test
    fun upcomingJobWithoutAPictureScrolledIntoViewShowsNoOtherJobsPicture() {
        for (n in 1..6) backend.table("smart_cards").add(mutableMapOf<String, Any>(
            "object_type" to "job", "object_id" to 5001L, "card_type" to "upcoming_job",
            "metadata" to mapOf("job_state" to "filled", "customer_name" to "Customer $n", "job_request" to mapOf("id" to 1002L,
                "description" to "Event staff", "venue" to "Venue $n", "address" to "747 Howard St", "city" to "San Francisco"))
                + (if (n < 6) mapOf("avatar" to picture) else emptyMap())))
        mainScreen { it["enable_smart_cards"] = true }
        scrollFeedToTheEnd()
        assertNotEquals(pictureSize, imageOf("Venue 6")?.intrinsicWidth)
    }

    @Test
    fun preferredJobWithoutAPictureScrolledIntoViewShowsNoOtherJobsPicture() {
        for (n in 1..6) backend.table("smart_cards").add(mutableMapOf<String, Any>(
            "object_type" to "job_request", "object_id" to 1001L, "card_type" to "preferred_job",
            "metadata" to mapOf("message" to "Shift $n", "job_request" to mapOf("id" to 1001L, "description" to "Shift $n",
                "address" to "200 Brannan St", "city" to "San Francisco", "zip" to "94107"))
                + (if (n < 6) mapOf("avatar" to picture) else emptyMap())))
        mainScreen { it["enable_smart_cards"] = true }
        scrollFeedToTheEnd()
        // Each card shows its own picture; the last has none, so it shows none of the others'.
        assertEquals(pictureSize, imageOf("Shift 5")?.intrinsicWidth)
        assertNotEquals(pictureSize, imageOf("Shift 6")?.intrinsicWidth)
    }

    @Test
    fun jobNotificationWithoutAPictureScrolledIntoViewShowsNoOtherJobsPicture() {
        for (n in 1..6) backend.table("smart_cards").add(jobNotification(1001, "Shift $n", "200 Brannan St", "San Francisco", "94107")
            .apply { if (n < 6) put("metadata", (get("metadata") as Map<*, *>) + ("avatar" to picture)) })
        mainScreen { it["enable_smart_cards"] = true }
        scrollFeedToTheEnd()
        assertEquals(pictureSize, imageOf("Shift 5")?.intrinsicWidth)
        assertNotEquals(pictureSize, imageOf("Shift 6")?.intrinsicWidth)
    }

    @Test
    fun onboardingCardShowsItsOwnTextAndButton() {
        backend.table("smart_cards").add(mutableMapOf<String, Any>("object_type" to "user", "object_id" to 101L, "card_type" to "onboarding",
            "metadata" to mapOf("title" to "Almost done", "short_description" to "Your background check is being reviewed.", "button_title" to "See status")))
        // An eligible worker still onboarding, past the quiz, with notifications off (their card follows).
        mainScreen { it["enable_smart_cards"] = true; it["onboarding_state"] = "pending_background_check" }
        assertEquals(listOf("Almost done", "Your background check is being reviewed.", "See status", "Notifications are off"),
            launcher.pageTexts().take(4))
    }

    @Test
    fun promotionsShowCurrentAndPastTabs() {
        // A worker whose account has promotions on, signed in on this device before.
        cacheUserWithFlag("INCENTIVES")
        mainScreen()
        launcher.click(R.id.account)
        launcher.run(2)
        assertTrue(launcher.texts().contains("Promotions"))
        launcher.click(R.id.incentives_view)
        launcher.run(2)
        assertEquals(R.id.incentivesLanding, (launcher.current as NavBarMainActivity).navController.currentDestination!!.id)
        assertEquals(listOf("Incentives", "Current", "Past",
            "In progress", "Upcoming", "Learn more about incentives",
            "Terms and conditions"), composeTexts(launcher.current.window.decorView))

        tapComposeRow(launcher.current.window.decorView, "Past")
        launcher.run(1)
        assertTrue(composeTexts(launcher.current.window.decorView).contains("Only incentives from the past 6 months are shown."))
    }

    @Test
    fun newWorkerReviewsTheBreachPolicyBeforeTheirFirstJob() {
        backend.table("smart_cards").add(jobNotification(1004, "Stockers needed", "800 S Alameda St", "Los Angeles", "90021"))
        mainScreen { it["enable_smart_cards"] = true; it["avatar_url"] = backend.rootUrl() + "avatars/alex.png" }
        tap("View job")
        launcher.run(3)
        tap("Accept")
        launcher.run(3)
        assertTrue(launcher.current is JobAcceptanceActivity)
        // A worker with no jobs done yet has the breach policy lesson as a step of accepting.
        assertEquals(listOf("Continue", "One step left to accept this job", "1 min", "Review our breach policies"), launcher.texts())
        launcher.click(R.id.continueButton)
        launcher.run(2)
        assertTrue(launcher.current is FragmentDisplayActivity)

        // Three lessons in turn: breach points, late withdrawals (one point), no-shows (three points).
        assertTrue(topTexts().containsAll(listOf("Breach points", "Withdrawing from a job late or not showing up adds breach points to your account.", "Review policies")))
        clickTop(R.id.btnReparo)
        assertTrue(topTexts().containsAll(listOf("Late withdrawals", "One breach point", "Next")))
        clickTop(R.id.btnReparo)
        assertTrue(topTexts().containsAll(listOf("No-shows", "Three breach points", "Next")))
        clickTop(R.id.btnReparo)
        assertEquals(setOf("Thank you", "Thank you for reviewing our breach policy.", "Continue"), topTexts().toSet())

        val education = launcher.current
        clickTop(R.id.btnJobContinue)
        assertTrue(education.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(education).resultCode)
        assertTrue(shadowOf(education).resultIntent.getBooleanExtra("JobAcceptanceContinuation", false))
    }

    @Test
    fun workerWithBreachPointsReviewsTheirStatusInstead() {
        backend.table("smart_cards").add(jobNotification(1004, "Stockers needed", "800 S Alameda St", "Los Angeles", "90021"))
        mainScreen {
            it["enable_smart_cards"] = true; it["avatar_url"] = backend.rootUrl() + "avatars/alex.png"
            it["current_breach_points"] = 2
        }
        tap("View job")
        launcher.run(3)
        tap("Accept")
        launcher.run(3)
        assertTrue(launcher.texts().contains("Review your breach status"))
        launcher.click(R.id.continueButton)
        launcher.run(2)

        // Two points: the next one limits the worker; one lesson, then the thank-you.
        assertTrue(topTexts().containsAll(listOf("Review your breach status", "2 Breach points in 30 days",
            "Your next breach point results in permanently limited access to jobs, along with removal from all your upcoming jobs.", "Be careful not to withdraw late from jobs or miss jobs you accepted.", "Got it")))
        clickTop(R.id.btnReparo)
        assertEquals(setOf("Thank you", "Thank you for reviewing your breach status.", "Continue"), topTexts().toSet())
    }

    @Test
    fun doubleTapOnNextInTheLateWithdrawalsLessonOpensTheNoShowsLesson() {
        openBreachLesson()
        clickTop(R.id.btnReparo)
        doubleTapTop(R.id.btnReparo)
        assertTrue(topTexts().containsAll(listOf("No-shows", "Three breach points", "Next")))
    }

    @Test
    fun doubleTapOnNextInTheNoShowsLessonThanksTheWorker() {
        openBreachLesson()
        clickTop(R.id.btnReparo)
        clickTop(R.id.btnReparo)
        doubleTapTop(R.id.btnReparo)
        assertEquals(setOf("Thank you", "Thank you for reviewing our breach policy.", "Continue"), topTexts().toSet())
    }

    @Test
    fun doubleTapOnGotItInTheBreachStatusReviewThanksTheWorker() {
        openBreachLesson { it["current_breach_points"] = 2 }
        doubleTapTop(R.id.btnReparo)
        assertEquals(setOf("Thank you", "Thank you for reviewing your breach status.", "Continue"), topTexts().toSet())
    }

    /** Accepts a job from its card, after [edit] changes the worker's record, and opens the breach lesson that asks for. */
    private fun openBreachLesson(edit: (MutableMap<String, Any?>) -> Unit = {}) {
        backend.table("smart_cards").add(jobNotification(1004, "Stockers needed", "800 S Alameda St", "Los Angeles", "90021"))
        mainScreen { it["enable_smart_cards"] = true; it["avatar_url"] = backend.rootUrl() + "avatars/alex.png"; edit(it) }
        tap("View job")
        launcher.run(3)
        tap("Accept")
        launcher.run(3)
        launcher.click(R.id.continueButton)
        launcher.run(2)
    }

    /** Two taps on the top screen's [id] before the app runs what the first one posted. */
    private fun doubleTapTop(id: Int) {
        val view = topView().findViewById<View>(id)
        view.performClick()
        view.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    // ---- helpers ----

    /** Signs in from the launcher (location already allowed), after [edit] changes the worker's record. */
    private fun mainScreen(edit: (MutableMap<String, Any?>) -> Unit = {}) {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        @Suppress("UNCHECKED_CAST")
        edit(backend.table("users").first { it["email"] == "alex@example.com" } as MutableMap<String, Any?>)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.run(3)
    }

    /** Leaves the worker's account, with [flag] on, where the app keeps it between runs. */
    private fun cacheUserWithFlag(flag: String) {
        val me = Request.Builder().url(backend.rootUrl() + "api/users/me?auth_token=" + backend.tokenFor("alex@example.com")).build()
        val user = JSONObject(OkHttpClient().newCall(me).execute().body!!.string()).getJSONObject("user")
            .put("feature_flags", JSONObject().put(flag, true))
        app.getSharedPreferences("UserPrefFile", Context.MODE_PRIVATE).edit().putString("userJson", user.toString()).commit()
    }

    private fun jobNotification(id: Long, message: String, address: String, city: String, zip: String) = mutableMapOf<String, Any>(
        "object_type" to "job_request", "object_id" to id, "card_type" to "notification",
        "metadata" to mapOf("message" to message, "job_request" to mapOf("id" to id, "description" to message,
            "address" to address, "city" to city, "zip" to zip)))

    /** A 48 x 48 picture the app can load, standing in for a job's picture on the web. */
    private val picture = "android.resource://" + app.packageName + "/" + R.drawable.default_avatar
    private val pictureSize = 48

    /** Scrolls the feed down, a screen at a time, as a finger swipes it. */
    private fun scrollFeedToTheEnd() {
        launcher.run(2)
        val list = launcher.current.findViewById<ListView>(R.id.mainListView)
        repeat(4) { list.scrollListBy(list.height); shadowOf(Looper.getMainLooper()).idle() }
    }

    /** The feed's card that shows [text]. */
    private fun cellOf(text: String): View =
        generateSequence(launcher.shownText(text) as View) { it.parent as? View }.first { it is FoldingCell }

    private fun imageOf(text: String) = cellOf(text).findViewById<ImageView>(R.id.img_card_view).drawable

    private fun fragment() = (launcher.current as FragmentActivity).supportFragmentManager.fragments.last()
        .let { if (it.childFragmentManager.fragments.isEmpty()) it else it.childFragmentManager.fragments.last() }

    private fun views(view: View): List<View> = listOf(view) +
        if (view is ViewGroup) (0 until view.childCount).flatMap { views(view.getChildAt(it)) } else emptyList()

    private fun tapRowOf(view: View) {
        var row: View? = view
        while (row != null && !row.hasOnClickListeners()) row = row.parent as? View
        row!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps the [n]th shown text [text] (or the row holding it). */
    private fun tapNth(text: String, n: Int) =
        tapRowOf(views(launcher.current.window.decorView).filter { it is TextView && it.isShown && it.text.toString() == text }[n])

    private fun tap(text: String) = tapNth(text, 0)

    /** The fragment added last in the activity's container (the lessons stack on each other). */
    private fun topView() = (launcher.current as FragmentActivity).supportFragmentManager.fragments.last().requireView()

    private fun topTexts() = views(topView()).filter { it is TextView && it.isShown }
        .map { (it as TextView).text.toString().trim() }.filter { it.isNotEmpty() }

    private fun clickTop(id: Int) {
        topView().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }
}
