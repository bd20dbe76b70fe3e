/*
 * Hosts the main bottom-navigation screen. On create, a user with no login state or an anonymous
 * one is sent to sign-in. Otherwise the activity inflates the layout, attaches a NavController to
 * the nav host, toolbar and bottom bar, then routes any deep link from the launching intent. The
 * view model supplies the rewritten deep link, tab and toolbar visibility, badge ids and
 * resume-time prompts, which the activity turns into UI. initNav must run first because
 * initToolbar, initBottomNav and viewModel.init all read navController, and links arriving later
 * through onNewIntent take the same handleDeepLinks path.
 */
package com.landevo.feature.main

import android.app.AlertDialog
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.viewModels
import androidx.core.view.get
import androidx.navigation.NavController
import androidx.navigation.NavOptions
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.navigateUp
import androidx.navigation.ui.setupActionBarWithNavController
import androidx.navigation.ui.setupWithNavController
import com.landevo.R
import com.landevo.activities.SignInActivity
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.UserLoginState
import com.landevo.base.WOProgressDialog
import com.landevo.base.WonoloFactory
import com.landevo.databinding.ActivityNavBarMainBinding
import com.landevo.managers.MyJobsManager
import com.landevo.models.CardModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.utils.LogUtils
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.setWonoloColor
import com.landevo.utils.visible
import com.landevo.viewmodels.StarPowerRepository
import dagger.hilt.android.AndroidEntryPoint
import net.yslibrary.android.keyboardvisibilityevent.KeyboardVisibilityEvent
import org.json.JSONException
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class NavBarMainActivity : Hilt_NavBarMainActivity() {

    private val viewModel: NavBarViewModel by viewModels()
    /**
     * Set only after the login check passes; the sign-out branch of onCreate returns before this
     * is assigned.
     */
    lateinit var binding: ActivityNavBarMainBinding
    @Inject lateinit var apiClient: APIClient
    /**
     * Assigned in initNav from the nav host fragment; every later navigation call in this class
     * goes through it.
     */
    lateinit var navController: NavController
    /**
     * Kept so onSupportNavigateUp uses the same top-level set the toolbar was set up with.
     */
    private lateinit var appBarConfiguration: AppBarConfiguration

    /**
     * Built once on first use and then reused, so repeated reminders show the same dialog;
     * dismissed in onDestroy.
     */
    private var mPhotoRequireDialog: AlertDialog? = null
    /**
     * Rebuilt on every call, so onDestroy dismisses only the most recently created dialog.
     */
    private var rejectedOnboardingDialog: AlertDialog? = null

    //injections
    @Inject lateinit var myJobsManager: MyJobsManager
    @Inject
    lateinit var starPowerRepository: StarPowerRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Checked before any layout is inflated, so a signed-out user never sees the main UI.
        if (shouldLogUserOut()) {
            Utils.SHOULD_TRACK_START_APP = false
            Utils.SHOULD_OPEN_SIGNINUP = false
            val intent = Intent(this, SignInActivity::class.java)
            //forward the intent action and data into the signin activity
            intent.action = this.intent.action
            intent.data = this.intent.data
            // Finishing and returning skips all navigation setup, leaving binding and
            // navController unset for this instance.
            startActivity(intent)
            this.finish()
            return
        }

        //set layout
        binding = ActivityNavBarMainBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The intent's data is cleared before initNav because setting the graph lets the
        // navigation library act on the activity intent; this way the link is routed once, by
        // handleDeepLinks at the end.
        val data = viewModel.updateDeepLink(intent.data)
        intent.data = null

        //set up nav controller
        initNav()

        //set up the support action bar
        initToolbar()
        initBottomNav()

        // Called after the bottom bar is wired, because the view model drives navigation through
        // this controller.
        viewModel.init(navController)

        handleDeepLinks(data)
    }

    /**
     * A null uri does nothing. The "news" test matches anywhere in the full string, so a link
     * ending in /news/42 fetches cards and opens card 42.
     */
    private fun handleDeepLinks(data: Uri?) {
        if (data != null) {
            val link = data.toString()
            if (link.contains("news")) {
                // A "news" link is resolved by its last path segment as a card id; a non-numeric
                // or missing segment is passed as 0 and dropped.
                gotoNews(data.lastPathSegment?.toLongOrNull() ?: 0L)
            } else {
                navigateWonoloDeepLink(navController, data)
            }
        }
    }

    private fun initBottomNav() {
        if (viewModel.shouldHidePaymentsTab) {
            binding.navView.menu.findItem(R.id.payment).isVisible = false
        }
        // When the feed is hidden, Find Work becomes the start destination. Popping feed
        // inclusively keeps back presses from returning to the hidden tab.
        if (viewModel.shouldHideFeed) {
            binding.navView.menu.findItem(R.id.feed).isVisible = false
            navController.graph.setStartDestination(R.id.findWork)
            navController.navigate(
                R.id.findWork,
                null,
                NavOptions.Builder().setPopUpTo(R.id.feed, true).build()
            )
        }

        // setup the bottom navigation view
        binding.navView.setupWithNavController(navController)

        // add tracking calls
        binding.navView.menu.findItem(R.id.feed).setOnMenuItemClickListener {
            // Each tab listener returns false so the click is not consumed and the tab navigation
            // set up by setupWithNavController still runs; the listeners only record an analytics
            // event.
            trackingSegment("tab_feed")
            return@setOnMenuItemClickListener false
        }
        binding.navView.menu.findItem(R.id.findWork).setOnMenuItemClickListener {
            trackingSegment("tab_find_work")
            return@setOnMenuItemClickListener false
        }
        binding.navView.menu.findItem(R.id.myJobs).setOnMenuItemClickListener {
            trackingSegment("tab_my_jobs")
            return@setOnMenuItemClickListener false
        }
        binding.navView.menu.findItem(R.id.payment).setOnMenuItemClickListener {
            trackingSegment("tab_payment")
            return@setOnMenuItemClickListener false
        }
        binding.navView.menu.findItem(R.id.account).setOnMenuItemClickListener {
            trackingSegment("tab_account")
            return@setOnMenuItemClickListener false
        }

        // A reselected tab is not navigated again here; the view model decides what reselection
        // does for that item id.
        binding.navView.setOnItemReselectedListener {
            viewModel.onItemReselectedListener(it.itemId)
        }

        // On each emission every menu item gets a badge, created if missing, shown only when its
        // id is in the emitted collection. An emission holding only myJobs shows just that badge
        // and hides the rest.
        viewModel.badges.observe(this)
        {
            val menu = binding.navView.menu
            for (i in 0 until menu.size()) {
                val item = menu[i]
                val badge = binding.navView.getOrCreateBadge(item.itemId)

                badge.isVisible = it.contains(item.itemId)
                badge.horizontalOffset = resources.getDimensionPixelOffset(R.dimen.margin_4_dp)
                badge.verticalOffset = resources.getDimensionPixelOffset(R.dimen.margin_4_dp)
            }
        }
    }

    /**
     * The cast assumes the layout holds a NavHostFragment with this id. The intent extras become
     * the start destination's arguments.
     */
    private fun initNav() {
        val navHostFragment =
            this.supportFragmentManager.findFragmentById(R.id.nav_host_fragment) as NavHostFragment
        navController = navHostFragment.navController
        navController.setGraph(R.navigation.main_nav_graph, intent.extras)

        navController.addOnDestinationChangedListener { _, destination, arguments ->
            LogUtils.info("Destination Changed", "Destination Changed to $destination")
            // Every destination change resets keyboard resizing to off, so a screen that needs
            // resizing must turn it back on after it is shown.
            setShouldResizeForKeyboard(false)

            // force keyboard to hide when the destination changes
            if (KeyboardVisibilityEvent.isKeyboardVisible(this)) {
                Utils.hideKeyboard(this)
            }

            // A null answer leaves the toolbar's visibility as it was for the previous
            // destination.
            viewModel.shouldShowToolbar(destination)?.let {
                if (it) {
                    binding.toolbar.visible()
                } else {
                    binding.toolbar.gone()
                }
            }
        }
    }

    private fun initToolbar() {
        // These destinations show no up arrow. The fallback lambda returns false, so navigateUp
        // does nothing more when no up destination exists.
        val topLevelDestinations = setOf(
            R.id.newPayViewFragment,
            R.id.accountFragment,
            R.id.smartScreenFragment,
            R.id.myJobsTabFragment,
            R.id.addPayMethodFragment
        )
        appBarConfiguration = AppBarConfiguration(topLevelDestinations) { false }
        setSupportActionBar(binding.toolbar)
        setupActionBarWithNavController(navController, appBarConfiguration)
        setWonoloColor(binding.toolbar)
    }

    override fun onSupportNavigateUp(): Boolean {
        return navController.navigateUp(appBarConfiguration)
    }


    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        // Unlike onCreate, the rewritten link stays on the intent and is routed immediately
        // through the same handler.
        intent.data = viewModel.updateDeepLink(intent.data)

        handleDeepLinks(intent.data)
    }

    override fun onResume() {
        super.onResume()
        // The view model decides whether to call either prompt; the lambdas only give it access to
        // this activity's dialogs.
        viewModel.onResume(this, { showRejectedOnboardingMessage() }, { showPhotoReminder() })

    }

    private fun shouldLogUserOut(): Boolean {
        // A missing user counts as logged out, the same as a null or anonymous login state.
        return userRepository.user?.loginState == null || userRepository.user?.loginState == UserLoginState.kUserLoginStateAnonymous
    }

    override fun onDestroy() {
        super.onDestroy()
        mPhotoRequireDialog?.dismiss()
        rejectedOnboardingDialog?.dismiss()
    }

    override fun onPause() {
        super.onPause()
        viewModel.onPause()
    }

    private fun showRejectedOnboardingMessage() {
        rejectedOnboardingDialog = WonoloFactory.AlertDialog(
            this,
            R.string.alert_dialog_title_sorry,
            getString(R.string.dialog_onboarding_unsuccessful),
            R.string.button_title_ok,
            null,
            null,
            null
        )
        rejectedOnboardingDialog?.show()
    }

    private fun showPhotoReminder() {
        // The "set photo" button opens the avatar screen by internal deep link; "later" just
        // closes the dialog.
        if (mPhotoRequireDialog == null) {
            mPhotoRequireDialog = WonoloFactory.AlertDialog(
                this,
                R.string.dialog_photo_required_title,
                getString(R.string.dialog_photo_required_message),
                R.string.set_photo,
                { dialog: DialogInterface?, which: Int ->
                    navigateWonoloDeepLink(this.navController, "wonolointernal://avatar")
                },
                R.string.later,
                { dialog: DialogInterface?, which: Int -> })
        }

        mPhotoRequireDialog?.show()
    }

    private fun gotoNews(objectID: Long) {
        // An id of zero or below, including the fallback for an unparsable segment, and a
        // logged-out user both skip the request entirely.
        if (objectID > 0 && Utils.activeUserIsLoggedIn()) {
            // The progress dialog is dismissed in onFinish, which runs after success or failure.
            val progressDialog = WOProgressDialog.showDefaultProgressDialog(this)
            apiClient.fetchCards(object : APIClientResponseHandler(this) {
                override fun onSuccess(statusCode: Int, result: JSONObject?) {
                    super.onSuccess(statusCode, result)
                    if (result != null) {
                        try {
                            // Every card in the collection is checked against the requested id. A
                            // missing title falls back to the news string, and a missing array or
                            // bad card ends in the JSONException handler with no navigation.
                            val cards = result.getJSONArray("cards_collection")
                            val count = cards.length()
                            for (i in 0 until count) {
                                val card = cards.getJSONObject(i)

                                val cardModel = CardModel(card)
                                val id = cardModel.objectId
                                if (id == objectID) {
                                    val url = cardModel.url
                                    var title: String? = cardModel.title
                                    if (title.isNullOrEmpty()){
                                        title = getString(R.string.news)
                                    }
                                    navigateWonoloDeepLink(navController, url!!, title)
                                }
                            }

                        } catch (e: JSONException) {
                            e.printStackTrace()
                        }
                    }
                }

                override fun onFailure(error: APIError) {
                    // The error alert is shown only while the activity is still alive, since the
                    // response can arrive after it closes.
                    if (Utils.activityIsAlive(this@NavBarMainActivity)) {
                        val alert = android.app.AlertDialog.Builder(activity)
                        alert.setTitle(R.string.alert_dialog_title_sorry)
                        alert.setMessage(error.message)
                        alert.setPositiveButton(R.string.button_title_ok, null)
                        alert.create().show()
                    }

                }

                override fun onFinish() {
                    super.onFinish()
                    progressDialog.dismiss()
                }
            })
        }
    }

    /**
     * Sends a click event whose "name" property is the given tab key, for example "tab_feed".
     */
    private fun trackingSegment(item: String) {
        segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", item)
    }
}
