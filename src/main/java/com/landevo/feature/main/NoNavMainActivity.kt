/*
 * Hosts a navigation graph with no bottom tabs, picks its start screen from the launch extras, and
 * replays deep links from the launch intent or from later intents. Users with no login state, or
 * an anonymous one, are sent to SignInActivity carrying the original action and data, and this
 * activity finishes before inflating anything. Otherwise onCreate must call initNav before
 * initToolbar, because the toolbar setup and Up handling use the navController that initNav
 * assigns. Up first tries the nav graph, then falls back to the parent activity.
 */
package com.landevo.feature.main

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.core.app.NavUtils
import androidx.core.app.TaskStackBuilder
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import com.landevo.NoBottomTabNavGraphArgs
import com.landevo.R
import com.landevo.activities.SignInActivity
import com.landevo.base.UserLoginState
import com.landevo.databinding.ActivityNoNavMainBinding
import com.landevo.feature.main.model.NoNavStartScreen
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.setWonoloColor
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NoNavMainActivity: Hilt_NoNavMainActivity() {
    private lateinit var navController: NavController
    private lateinit var binding: ActivityNoNavMainBinding
    private lateinit var appBarConfiguration: AppBarConfiguration

    companion object {
        /**
         * Packs the screen into the graph's argument bundle, so the same extras feed
         * getStartDestination and are handed to setGraph as start arguments.
         */
        fun navigate(screen: NoNavStartScreen, context: Context) {
            val intent = Intent(context, NoNavMainActivity::class.java)
            intent.putExtras(NoBottomTabNavGraphArgs.Builder().setStartScreen(screen).build().toBundle())
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // On this path the lateinit fields are never assigned. Action and data are copied so that
        // a deep link survives the detour through sign-in.
        if (shouldLogUserOut()) {

            Utils.SHOULD_TRACK_START_APP = false
            Utils.SHOULD_OPEN_SIGNINUP = false
            val intent = Intent(this, SignInActivity::class.java)
            intent.setAction(this.intent.action)
            intent.setData(this.intent.data)
            startActivity(intent)
            finish()
            return
        }


        binding = ActivityNoNavMainBinding.inflate(layoutInflater)
        setContentView(binding.getRoot())

        // The link is captured before it is cleared. If the activity is recreated with the same
        // intent, it will not navigate to the link a second time.
        val uri = intent.data
        // Consume the deep link from the launch intent
        intent.setData(null)

        initNav()
        initToolbar()

        // This runs after initNav, because navigating needs the graph set by setGraph.
        if (uri != null) {
            navController.navigateWonoloDeepLink(uri)
        }
    }

    private fun initNav() {
        // The cast throws if the layout has no NavHostFragment with this id.
        val navHostFragment = supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        val navGraph = navHostFragment.navController.navInflater.inflate(R.navigation.no_bottom_tab_nav_graph)
        val startDestination = getStartDestination()
        // The start destination is replaced before setGraph, and intent.extras become that
        // destination's arguments.
        navGraph.setStartDestination(startDestination)
        navController.setGraph(navGraph, intent.extras)

        navController.addOnDestinationChangedListener { _, destination, _ ->
            LogUtils.info("Destination Changed", "Destination Changed to $destination")
        }
    }

    /**
     * Example: ADD_DEBIT_CARD maps to debitCardInfoFragment. JOB_DETAILS, a missing extra, or a
     * value of another type all fall to else and give jobDetailNavigation.
     */
    private fun getStartDestination(): Int {
        val screen = intent.extras?.get("startScreen") as? NoNavStartScreen
        return when {
            screen == NoNavStartScreen.ADD_DEBIT_CARD -> R.id.debitCardInfoFragment
            screen == NoNavStartScreen.ADD_DIRECT_DEPOSIT -> R.id.directDepositCheckingAccountInfoFragment
            screen == NoNavStartScreen.ADD_PAYMENT_METHOD -> R.id.addPayMethodFragment
            screen == NoNavStartScreen.ADD_DIRECT_DEPOSIT_EXPLAINER -> R.id.directDepositExplainerFragment
            screen == NoNavStartScreen.ADD_PAYMENT_METHOD_EXPLAINER -> R.id.debitCardExplainerFragment
            screen == NoNavStartScreen.EDIT_ADDRESS_SCREEN -> R.id.paymentEditAddressFragment
            else -> R.id.jobDetailNavigation
        }
    }

    /**
     * Keeps the user only when a user exists and its loginState is non-null and not anonymous. A
     * null user or a null state returns true.
     */
    private fun shouldLogUserOut(): Boolean {
        if (userRepository.getUser()?.loginState != null && userRepository.getUser()?.loginState != UserLoginState.kUserLoginStateAnonymous) {
            return false
        }
        return true
    }

    private fun initToolbar() {
        // An empty top-level set gives every destination, including the start one, an Up arrow.
        // The fallback returns false, so the graph's navigateUp reports failure and
        // onSupportNavigateUp moves on to the private navigateUp.
        appBarConfiguration = AppBarConfiguration.Builder(setOf())
            .setOpenableLayout(null)
            .setFallbackOnNavigateUpListener { false }
            .build()
        setSupportActionBar(binding.toolbar)

        setupActionBarWithNavController(navController, appBarConfiguration)
        binding.toolbar.setWonoloColor()
    }


    /**
     * When the graph cannot go up, for example at its start destination, the private navigateUp
     * leaves the activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration) || navigateUp()
    }

    /**
     * Throws IllegalStateException when no parent activity is declared. It rebuilds the parent
     * stack when the task must be recreated or this activity is the task root, and otherwise acts
     * as Back. It always returns true.
     */
    private fun navigateUp(): Boolean {
        val upIntent = NavUtils.getParentActivityIntent(this)
        checkNotNull(upIntent)
        if (NavUtils.shouldUpRecreateTask(this, upIntent) || isTaskRoot) {
            TaskStackBuilder.create(this)
                .addNextIntentWithParentStack(upIntent)
                .startActivities()
        } else {
            onBackPressed()
        }
        return true
    }

    /**
     * The activity's stored intent is not replaced here, so this link is followed once and never
     * kept.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Deep links delivered to the running activity
        intent?.data?.let { navController.navigateWonoloDeepLink(it) }
    }
}
