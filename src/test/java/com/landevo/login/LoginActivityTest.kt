package com.landevo.login

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.content.Context
import android.content.DialogInterface
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManagerGlobal
import android.webkit.WebView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import androidx.test.core.app.ApplicationProvider
import androidx.viewpager.widget.ViewPager
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.CompanyWelcomeActivity
import com.landevo.activities.ForgotPasswordActivity
import com.landevo.activities.SentryActivity
import com.landevo.activities.SplashActivity
import com.landevo.api.APIEndpoint
import com.landevo.base.WOPrimaryTextInputView
import com.landevo.feature.login.LoginActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.fragments.onboard.Intro1Fragment
import com.landevo.fragments.onboard.Intro2Fragment
import com.landevo.fragments.onboard.Intro3Fragment
import com.landevo.fragments.onboard.IntroPageFragment
import com.landevo.fragments.signup.WhereIsYourJobFragment
import com.landevo.start.AppLauncher
import com.landevo.utils.Utils
import java.net.InetAddress
import java.time.Duration
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.mockwebserver.Dispatcher
import okhttp3.mockwebserver.MockResponse
import okhttp3.mockwebserver.MockWebServer
import okhttp3.mockwebserver.RecordedRequest
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowChoreographer
import org.robolectric.shadows.ShadowDialog

/**
 * The sign-in part's jobs as a user runs them from the launcher activity: signing in through the
 * intro's log-in button with the seed user's email and password, the password reset, the hidden
 * endpoint menu, the intro pages, and a company's welcome page after sign-in.
 */
@RunWith(RobolectricTestRunner::class)
class LoginActivityTest {

    private lateinit var backend: BackendServer
    private lateinit var app: AppLauncher

    @Before
    fun setUp() {
        backend = BackendServer.start()
        app = AppLauncher(backend)
    }

    @After
    fun tearDown() {
        app.finish()
        backend.shutdown()
    }

    /** The screen's Compose semantics nodes (what a test rule or accessibility service reads). */
    private fun nodes(): List<SemanticsNode> {
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        val root = app.current.window.decorView.allViews.filterIsInstance<RootForTest>().first()
        return walk(root.semanticsOwner.rootSemanticsNode)
    }

    /** The sign-in screen as a new user reaches it: the intro's "log in" button. */
    private fun openSignIn(): LoginActivity {
        app.launch()
        app.run(8)
        app.click(R.id.btn_let_start)
        app.click(R.id.btn_login_landing_page)
        val login = app.runUntil(LoginActivity::class.java, 3)
        app.run(1)
        return login as LoginActivity
    }

    private fun type(vararg texts: String) {
        nodes().filter { SemanticsActions.SetText in it.config }.zip(texts) { field, text ->
            field.config[SemanticsActions.SetText].action!!(AnnotatedString(text))
        }
        app.run(1)
    }

    private fun tap(label: String) = nodes()
        .first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == label } == true }
        .config[SemanticsActions.OnClick].action!!()

    @Test
    fun userSignsInFromTheStartAndLandsSignedIn() {
        val login = openSignIn()
        type("alex@example.com", "Passw0rd!")
        tap(login.getString(R.string.log_in_btn_title))

        // Routed on to the main screen, sign-in closed behind it.
        repeat(100) {
            if (login.isFinishing) return@repeat
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(20)
        }
        assertTrue(login.isFinishing)
        assertEquals(NavBarMainActivity::class.java.name, shadowOf(login).nextStartedActivity.component!!.className)
        assertEquals("alex@example.com", Utils.getActiveUser().email)
        val token = login.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).getString(Utils.AUTH, null)
        assertEquals(backend.tokenFor("alex@example.com"), token)
    }

    @Test
    fun forgotPasswordSendsTheResetRequestForTheTypedEmail() {
        val login = openSignIn()
        type("alex@example.com")
        tap(login.getString(R.string.forgot_password))
        val forgot = app.runUntil(ForgotPasswordActivity::class.java, 3) as ForgotPasswordActivity
        assertEquals("alex@example.com", forgot.window.decorView.allViews.filterIsInstance<EditText>().first().text.toString())

        forgot.window.decorView.allViews.first { it is Button }.performClick()
        app.run(2)
        assertEquals(listOf("alex@example.com"), backend.table("password_resets").map { it["email"] })
        assertTrue(app.texts().contains(forgot.getString(R.string.password_reset_email_sent, "alex@example.com")))
    }

    /** The Compose semantics nodes of every window open (the screen and its popups, such as a menu). */
    private fun windowNodes(): List<SemanticsNode> {
        val global = WindowManagerGlobal.getInstance()
        fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap(::walk)
        return global.viewRootNames.mapNotNull { global.getRootView(it) }
            .flatMap { it.allViews.filterIsInstance<RootForTest>().toList() }
            .flatMap { walk(it.semanticsOwner.rootSemanticsNode) }
    }

    /** Types [url] into the endpoint prompt and presses its OK. */
    private fun enterEndpoint(url: String) {
        val prompt = ShadowDialog.getLatestDialog() as AlertDialog
        prompt.findViewById<EditText>(R.id.edt_endpoint).setText(url)
        prompt.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        app.run(2)
    }

    /**
     * A developer's own backend on this machine (the LOCAL endpoint, port 3000): it serves what the
     * backend stand-in serves by passing each request on to it.
     */
    private fun localBackend(serving: BackendServer): MockWebServer {
        val client = OkHttpClient()
        return MockWebServer().apply {
            dispatcher = object : Dispatcher() {
                override fun dispatch(request: RecordedRequest): MockResponse {
                    val url = serving.rootUrl().toHttpUrl().newBuilder()
                        .encodedPath(request.requestUrl!!.encodedPath).encodedQuery(request.requestUrl!!.encodedQuery).build()
                    val body = if (request.method == "GET") null
                        else request.body.readByteArray().toRequestBody(request.getHeader("Content-Type")?.toMediaTypeOrNull())
                    client.newCall(Request.Builder().url(url).method(request.method!!, body).build()).execute().use {
                        return MockResponse().setResponseCode(it.code).setBody(it.body!!.string())
                            .setHeader("Content-Type", it.header("Content-Type") ?: "application/json")
                    }
                }
            }
            start(InetAddress.getByName("127.0.0.1"), 3000)
        }
    }

    @Test
    fun hiddenTapsOpenTheEndpointMenuAndAnEnteredUrlBecomesTheBackend() {
        // The app is set to the LOCAL endpoint, a developer's backend on this machine.
        val local = localBackend(backend)
        val entered = BackendServer.start()
        try {
            ApplicationProvider.getApplicationContext<Context>().getSharedPreferences("API", Context.MODE_PRIVATE).edit()
                .putInt("endPoint", APIEndpoint.LOCAL.id).commit()
            // Frames run as the clock advances (the menu's popup asks for frames without end otherwise).
            ShadowChoreographer.setPaused(true)
            openSignIn()

            // The two blank areas under Log In, tapped left-left-right-right-right-left-right, open the menu.
            val areas = nodes().filter { SemanticsActions.OnClick in it.config && SemanticsProperties.Text !in it.config }
                .groupBy { it.boundsInRoot.top }.values.single { it.size == 2 }.sortedBy { it.boundsInRoot.left }
            for (side in Utils.END_POINT_CODE) {
                areas[side - '1'].config[SemanticsActions.OnClick].action!!()
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            }
            app.run(1)
            val menu = windowNodes().mapNotNull { it.config.getOrNull(SemanticsProperties.Text)?.joinToString() }
            assertTrue(menu.toString(), menu.containsAll(listOf("PRODUCTION", "DEV", "QA", "SANDBOX", "LOCAL", "PEN TEST", "ENTER MANUALLY")))
            windowNodes().first { SemanticsActions.OnClick in it.config && it.config.getOrNull(SemanticsProperties.Text)?.any { t -> t.text == "ENTER MANUALLY" } == true }
                .config[SemanticsActions.OnClick].action!!()
            app.run(1)

            // Something that is not a URL is refused, and the error's OK asks again.
            enterEndpoint("backend.example")
            val error = ShadowDialog.getLatestDialog() as AlertDialog
            assertTrue(app.texts().contains("Please input a valid URL!"))
            error.getButton(DialogInterface.BUTTON_POSITIVE).performClick()
            app.run(1)
            enterEndpoint(entered.rootUrl())

            // The app signs the user out, starts again, and from then on talks to the entered URL.
            app.runUntil(SplashActivity::class.java, 5)
            app.run(4)
            assertTrue(entered.received().any { it.method == "POST" && it.requestUrl!!.encodedPath == "/api/users" })
            assertEquals(null, Utils.getActiveUser()?.email)
        } finally {
            ShadowChoreographer.setPaused(false)
            local.shutdown()
            entered.shutdown()
        }
    }

    /** Drags a finger across [view] from its right edge to its left, as a swipe to the next page. */
    private fun swipeLeft(view: View) {
        val y = view.height / 2f
        var time = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_DOWN, view.width * 0.9f, y, 0))
        for (step in 1..8) {
            time += 10
            view.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_MOVE, view.width * (0.9f - step * 0.1f), y, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(time, time + 10, MotionEvent.ACTION_UP, view.width * 0.1f, y, 0))
        settleScroll(view)
    }

    /** Lets a view's scroll animation run to its end (its frames advance when drawn, which the test does not do). */
    private fun settleScroll(view: View) = repeat(60) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20))
        view.computeScroll()
    }

    @Test
    fun introPagesTurnWithSwipesAndComeRoundAgain() {
        val splash = app.launch() as SplashActivity
        app.run(8)
        val pager = splash.findViewById<ViewPager>(R.id.pager)
        settleScroll(pager)
        val dots = splash.findViewById<LinearLayout>(R.id.pages_container)
        // The page on screen is the one whose view sits where the pager has scrolled to.
        fun shown() = splash.supportFragmentManager.fragments.filterIsInstance<IntroPageFragment>()
            .single { it.view?.left == pager.scrollX }
        fun selectedDot() = (0 until dots.childCount).single { dots.getChildAt(it).isSelected }

        val seen = mutableListOf(shown().javaClass to selectedDot())
        repeat(3) {
            swipeLeft(pager)
            seen += shown().javaClass to selectedDot()
        }
        // First, second, third page, then the first again; the dots follow.
        assertEquals(listOf(Intro1Fragment::class.java to 0, Intro2Fragment::class.java to 1,
            Intro3Fragment::class.java to 2, Intro1Fragment::class.java to 0), seen)
        assertEquals(View.VISIBLE, shown().requireView().findViewById<View>(R.id.intro_text_container_view).visibility)
    }

    @Test
    fun companyWelcomePageOpensAfterSignInForAWorkerWhoseCompanyHasOne() {
        val url = "https://example.com/welcome/bayside"
        @Suppress("UNCHECKED_CAST")
        val alex = backend.table("users").first { it["email"] == "alex@example.com" } as MutableMap<String, Any?>
        alex["user_companies"] = listOf(mapOf("market_status" to "active",
            "company" to mapOf("id" to 201, "name" to "Bayside Logistics", "welcome_url" to url)))
        app.signedInAs("alex@example.com").launch()

        val welcome = app.runUntil(CompanyWelcomeActivity::class.java)
        assertTrue(app.describe(), welcome is CompanyWelcomeActivity)
        assertEquals(url, shadowOf(welcome.findViewById<WebView>(R.id.wv_welcome)).lastLoadedUrl)
        // Seen once: the first-login flag is cleared so it does not open again.
        assertEquals(false, welcome.getSharedPreferences(Utils.REFERRAL_PREF, Context.MODE_PRIVATE).getBoolean("LOGIN_FIRST", true))
    }

    @Test
    fun workerWhoseMarketIsNotServedIsSentToTheSentryScreenToChangeTheirZip() {
        // A new worker who signed up with a Reno zip: the backend places them in a market it does
        // not serve (user_companies[0].market_status "inactive") and they are at the quiz step.
        backend.table("users").add(HashMap<String, Any?>(mapOf("id" to 103L, "email" to "river@example.com",
            "password" to "Passw0rd!", "token" to "token-river-103", "first_name" to "River", "last_name" to "Stone",
            "zip" to "89501", "city" to "Reno", "role" to "worker", "type" to "worker", "onboarding_state" to "take_quiz",
            "remaining_signup_steps" to listOf<Any>(), "can_accept_jobs" to false, "passed_quiz" to false,
            "wonolo_mode" to false, "referral_code" to "RIVER103",
            "user_companies" to listOf(mapOf("market_status" to "inactive", "company" to mapOf("id" to 9, "name" to "Reno"))))))
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        app.signedInAs("river@example.com").launch()

        // The main screen sends them on to the Sentry screen, which (no zip change on record) asks
        // where they want to work.
        val sentry = app.runUntil(SentryActivity::class.java) as? SentryActivity
        assertTrue(app.describe(), sentry != null)
        app.run(2)
        val zipStep = sentry!!.supportFragmentManager.fragments.filterIsInstance<WhereIsYourJobFragment>().single()
        assertEquals(View.VISIBLE, zipStep.requireView().findViewById<View>(R.id.zipCodeHeaderMargin).visibility)

        // A zip in a served market goes to the backend as the worker's new zip.
        zipStep.requireView().findViewById<WOPrimaryTextInputView>(R.id.inputZipCode).text = "94103"
        zipStep.requireView().findViewById<View>(R.id.btnStepAction).performClick()
        app.run(2)
        assertEquals("94103", backend.table("users").first { it["email"] == "river@example.com" }["zip"])
    }
}
