package com.landevo.login

import android.content.Context
import android.os.Looper
import android.widget.Button
import android.widget.EditText
import androidx.compose.ui.node.RootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.allViews
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.ForgotPasswordActivity
import com.landevo.feature.login.LoginActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import com.landevo.utils.Utils
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/**
 * Sign-in as a user runs it: from the launcher activity through the intro's log-in button to the
 * sign-in screen, typing the seed user's email and password into its fields and pressing Log In.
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
}
