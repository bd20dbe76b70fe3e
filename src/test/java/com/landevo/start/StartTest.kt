package com.landevo.start

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.view.View
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SignInActivity
import com.landevo.activities.SignUpActivity
import com.landevo.activities.SplashActivity
import com.landevo.feature.login.LoginActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.feature.main.model.NoNavStartScreen
import com.landevo.fragments.signup.WhatIsYourMobileNumberFragment
import com.landevo.utils.Utils
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's start: each test opens the launcher activity under the real DroidApp. */
@RunWith(RobolectricTestRunner::class)
class StartTest {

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

    @Test
    fun newUserGetsAnAnonymousUserTheIntroAndSignIn() {
        app.launch()
        app.run(8)
        assertTrue(app.current is SplashActivity)
        assertTrue(backend.received().any { it.method == "POST" && it.requestUrl!!.encodedPath == "/api/users" })

        app.click(R.id.btn_let_start)
        app.click(R.id.btn_login_landing_page)
        val signIn = app.run(2)
        assertTrue(signIn is LoginActivity || signIn is SignInActivity)
    }

    @Test
    fun signedInUserLandsOnTheTabsAndTheTabsSwitch() {
        val main = app.signedInAs("alex@example.com").also { it.launch() }.runUntil(NavBarMainActivity::class.java)
        assertTrue(main is NavBarMainActivity)
        main as NavBarMainActivity
        assertEquals(View.VISIBLE, main.binding.navView.visibility)
        val tabs = main.binding.navView.menu
        val titles = (0 until tabs.size()).map { tabs.getItem(it) }.filter { it.isVisible }.map { it.title.toString() }
        assertEquals(titles, app.textsIn(main.binding.navView))

        for ((tab, graph) in listOf(R.id.myJobs to R.id.myJobs, R.id.payment to R.id.payment,
                R.id.account to R.id.account, R.id.findWork to R.id.findWork)) {
            main.findViewById<View>(tab).performClick() // the tabs stay under any screen a tab opens (location primer)
            app.run(1)
            assertEquals(graph, main.navController.currentDestination!!.parent!!.id)
        }
    }

    @Test
    fun connectLinkWithAUsersTokenOpensTheSplashAndSignsThemIn() {
        val link = Intent(Intent.ACTION_VIEW, Uri.parse("wonolo://connect?auth=${backend.tokenFor("alex@example.com")}&campaign=spring"))
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Resolved as the system resolves a tapped link: through the manifest's intent filters.
        val target = ApplicationProvider.getApplicationContext<Application>().packageManager.resolveActivity(link, 0)!!.activityInfo
        app.open(link.setClassName(target.packageName, target.name))
        assertTrue(app.current is SplashActivity)

        val main = app.runUntil(NavBarMainActivity::class.java)
        assertTrue(app.describe(), main is NavBarMainActivity)
        assertEquals("alex@example.com", Utils.getActiveUser().email)
    }

    @Test
    fun userWithUnfinishedSignUpIsSentToTheStepTheBackendNames() {
        val signUp = app.signedInAs("sam@example.com").also { it.launch() }.runUntil(SignUpActivity::class.java)
        assertTrue(signUp is SignUpActivity)
        app.run(2)
        signUp as SignUpActivity
        assertTrue(signUp.supportFragmentManager.fragments.any { it is WhatIsYourMobileNumberFragment })
    }

    @Test
    fun noTabShellOpensTheStartScreenItIsGiven() {
        val main = app.signedInAs("alex@example.com").also { it.launch() }.runUntil(NavBarMainActivity::class.java)
        NoNavMainActivity.navigate(NoNavStartScreen.ADD_DEBIT_CARD, main)
        val shell = app.runUntil(NoNavMainActivity::class.java, 3) as NoNavMainActivity
        val host = shell.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        assertEquals(R.id.debitCardInfoFragment, host.navController.currentDestination!!.id)
    }
}
