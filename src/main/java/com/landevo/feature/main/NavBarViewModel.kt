/*
 * Drives the main bottom navigation screen: it decides which tabs and toolbar to show, routes the
 * user to sign-up, onboarding, company welcome or inactive-market screens, and keeps job geofences
 * current. init(navController) must run before any navigation method, because every route reads
 * the weakly held controller set there. onResume is the main per-visit path: it refreshes
 * geofences and client config, re-syncs the user, and only after that sync succeeds runs the
 * welcome and onboarding checks. Two preference files are shared across calls, one for
 * first-launch and first-login flags and one holding the last auth token, and compositeDisposable
 * ties the Rx work to the ViewModel's lifetime.
 */
package com.landevo.feature.main

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.webkit.URLUtil
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.navigation.ActivityNavigatorExtras
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavGraph
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.activities.CompanyWelcomeActivity
import com.landevo.base.ClientConfigManager
import com.landevo.base.GPSTracker
import com.landevo.base.UserLoginState
import com.landevo.base.UserOnboardState
import com.landevo.common.ResourceResolver
import com.landevo.models.JobModel
import com.landevo.models.UserModel
import com.landevo.network.InternalApi
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.GlobalConfigRepository
import com.landevo.repository.UserRepository
import com.landevo.service.GeofenceTransitionsIntentService
import com.landevo.utils.GeofenceUtils
import com.landevo.utils.KotlinUtils
import com.landevo.utils.navigateWonoloDeepLink
import com.landevo.utils.Utils
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.schedulers.Schedulers
import java.lang.ref.WeakReference
import javax.inject.Inject

class NavBarViewModel @Inject constructor(
    private val segmentAnalytics: SegmentAnalytics,
    private val resourceResolver: ResourceResolver,
    private val userRepository: UserRepository,
    private val globalConfigRepository: GlobalConfigRepository,
    @ApplicationContext context: Context,
    private val internalApi: InternalApi,
) :
    ViewModel() {

    /**
     * Held weakly so the ViewModel does not keep the fragment's controller alive; lateinit, so
     * reading it before init(navController) throws, and after the controller is collected every
     * navigate call here quietly does nothing.
     */
    private lateinit var navController: WeakReference<NavController>
    private val compositeDisposable = CompositeDisposable()
    /**
     * Holds the LAUNCH_FIRST and LOGIN_FIRST flags; both are read with a default of true, so a
     * missing key counts as the first time.
     */
    private val sharedPreferences: SharedPreferences =
        context.getSharedPreferences(Utils.REFERRAL_PREF, Context.MODE_PRIVATE)
    private val currentAuthPreferences: SharedPreferences =
        context.getSharedPreferences(Utils.CURRENT_AUTH_PREF, Context.MODE_PRIVATE)

    /**
     * Tab badge values; updatedBadges sets this to an empty list both at construction and on every
     * config update.
     */
    private val _badges = MutableLiveData<List<Int>>()
    val badges: LiveData<List<Int>> = _badges

    init {
        globalConfigRepository.getConfigUpdateStream()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                updatedBadges()
            }
        updatedBadges()
    }

    /**
     * With no user this is false, so the payments tab is shown until a user is loaded.
     */
    val shouldHidePaymentsTab: Boolean
        get() = userRepository.user?.let {
            !it.isNotHiddenPayment
        } ?: false

    val shouldHideFeed: Boolean
        get() {
            val user = userRepository.user
            // A missing user or missing flag both become false, so the feed is hidden unless
            // enableSmartCards is exactly true.
            val enableSmartCards: Boolean? = user?.enableSmartCards ?: false
            return !(enableSmartCards ?: false)
        }

    fun updateDeepLink(uri: Uri?): Uri? {
        var _uri: Uri? = uri
        // The hide string is checked first, so a URI containing both strings sends "no" and is
        // dropped, returning null; a URI matching neither is returned unchanged.
        if (_uri != null) {
            val value = _uri.toString()
            if (value.contains(resourceResolver.getString(R.string.deeplink_loyalty_program_status_hide))) {
                segmentAnalytics.sendInterstitialLoyaltyClickEvent("no")
                _uri = null
            } else if (value.contains(resourceResolver.getString(R.string.deeplink_loyalty_program_status))) {
                segmentAnalytics.sendInterstitialLoyaltyClickEvent("yes")
            }
        }
        return _uri
    }

    fun init(navController: NavController) {
        this.navController = WeakReference(navController)
        // Tooltips are turned off only on the first launch; the flag is then cleared on every
        // call.
        if (sharedPreferences.getBoolean("LAUNCH_FIRST", true)) {
            globalConfigRepository.dontShowTooltips()
        }
        sharedPreferences.edit().putBoolean("LAUNCH_FIRST", false).apply()
    }

    override fun onCleared() {
        super.onCleared()
        compositeDisposable.dispose()
    }

    /**
     * The three refresh calls and saveCurrentAuth run at once, while the welcome and onboarding
     * checks wait for reSyncUser to succeed; a failed sync is ignored, so those checks are skipped
     * for this resume.
     */
    fun onResume(
        context: Context,
        showRejectedOnboardingMessage: () -> Unit,
        showPhotoReminder: () -> Unit
    ) {
        updateMyGeofenceJobs(context)
        ClientConfigManager.getInstance().loadFromCache(context)
        ClientConfigManager.getInstance().updateFromServer(context)
        GPSTracker.getInstance().sendLocation(null)

        val reSyncUser = userRepository.reSyncUser().subscribe({
            goToWelcomePage()
            showOnboarding(showRejectedOnboardingMessage, showPhotoReminder)
        }, {
        })

        // Added so the sync subscription is disposed in onCleared rather than outliving the
        // ViewModel.
        compositeDisposable.add(reSyncUser)

        saveCurrentAuth()

    }

    private fun saveCurrentAuth() {
        val authToken = userRepository.authToken
        val userType = userRepository.user?.type
        // Saves only when the token passes textIsNotEmpty; the user type is stored as it is, even
        // when null.
        if (KotlinUtils.textIsNotEmpty(authToken)) {
            val editor = currentAuthPreferences.edit()
            editor.putString("CURRENT_AUTH_KEY", authToken)
            editor.putString("CURRENT_USER_TYPE", userType)
            editor.apply()
        }
    }

    private fun goToWelcomePage() {
        val isWelcome = sharedPreferences.getBoolean("LOGIN_FIRST", true)
        // CompanyWelcomeActivity.IS_OPENED is a shared static flag, set right after navigating, so
        // later resumes do not open the welcome screen again while it is true.
        if (!CompanyWelcomeActivity.IS_OPENED && isWelcome && userRepository.user?.loginState == UserLoginState.kUserLoginStateLoggedIn) {
            val userCompany = userRepository.user?.userCompany?.firstOrNull()
            userCompany?.apply {
                // Only the first company is checked. Without a usable welcome URL, LOGIN_FIRST is
                // set to false so this check stops running; after a successful navigation the flag
                // is left as it is.
                if (KotlinUtils.textIsNotEmpty(userRepository.user?.userCompany?.first()?.welcomeUrl)
                    && URLUtil.isValidUrl(userRepository.user?.userCompany?.first()?.welcomeUrl)
                ) {
                    navController.get()?.navigate(MainNavigationDirections.actionGlobalCompanyWelcomeActivity())
                    CompanyWelcomeActivity.IS_OPENED = true
                } else
                    sharedPreferences.edit().putBoolean("LOGIN_FIRST", false).apply()
            }
        }
    }

    /**
     * Returns true only for an onboarding user who is eligible and in the background-check state,
     * leaving the quiz prompt to the caller. Every other case navigates here or does nothing, and
     * any user not in the onboarding state, including a missing user, is sent to sign-up.
     */
    fun goOnBoardingOrShouldShowAlertToNavigateToFindJobs(): Boolean {
        var shouldHandleTakeQuiz = false
        val user = userRepository.user
        if (user?.loginState == UserLoginState.kUserLoginStateOnboarding) {
            // Requires an onboarding user to have a non-null, non-empty company list, otherwise
            // this line throws.
            if (user.userCompany!![0].marketStatus == UserModel.MarketStatusType.INACTIVE) {
                goToInactiveMarketScreen()
            } else if (user.isEligible == true && user.onboardState == UserOnboardState.kUserOnboardBackgroundCheck) {
                shouldHandleTakeQuiz = true
            } else {
                navController.get()?.apply {
                    navigateWonoloDeepLink(this, "wonolointernal://profile")
                }
            }
        } else {
            navController.get()?.navigate(MainNavigationDirections.actionGlobalSignUpActivity())
        }
        return shouldHandleTakeQuiz
    }

    private fun updateMyGeofenceJobs(context: Context) {
        if (Utils.checkLocationPermission(context)) {

            val user = userRepository.user
            if (user?.loginState == UserLoginState.kUserLoginStateLoggedIn) {
                // Load the user's jobs and register geofences for the active ones
                val geoFenceJSONS = internalApi.getUserSummaryJobs()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe({ it ->
                        val geoFenceObjects = ArrayList<JobModel>()
                        for (item in it.jobs) {
                            // A job is kept only if it has a positive radius, has location
                            // notifications on and is filled, in progress or paused; for example,
                            // an in-progress job with radius 0 is skipped.
                            if (item.locationRadius > 0 && item.useLocationNotification) {
                                if (item.isFilledJob || item.isInProgressJob || item.isPausedJob) {
                                    geoFenceObjects.add(item)
                                }
                            }
                        }

                        // Old geofences are removed before the new list is added, and tracking
                        // stays off for 1000 ms after this point, then turns back on through the
                        // main looper.
                        GeofenceUtils.removeGeofencesHandler(context)
                        GeofenceTransitionsIntentService.IS_ENABLE_TRACKING = false
                        Handler(Looper.getMainLooper()).postDelayed(
                            fun() { // this code will be executed after 1 second
                                GeofenceTransitionsIntentService.IS_ENABLE_TRACKING =
                                    true
                            },
                            1000
                        )


                        GeofenceUtils.addGeoFence(
                            context.applicationContext,
                            geoFenceObjects
                        )
                    }, {
                        // Do nothing
                    })
                // An error from getUserSummaryJobs is swallowed, so the existing geofences are
                // left untouched.
                compositeDisposable.add(geoFenceJSONS)
            }
        }
    }

    private fun goToInactiveMarketScreen() {
        // NEW_TASK with CLEAR_TASK starts the activity in a fresh task and clears the current one,
        // so the user cannot go back into the nav bar screens.
        navController.get()?.navigate(
            MainNavigationDirections.actionGlobalSentryActivity(),
            ActivityNavigatorExtras(
                flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            )
        )
    }

    private fun showOnboarding(
        showRejectedOnboardingMessage: () -> Unit,
        showPhotoReminder: () -> Unit
    ) {
        val user = userRepository.user
        when {
            user?.loginState == UserLoginState.kUserLoginStateLoggedIn -> {
                if (user.hasNoPhoto) {
                    showPhotoReminder()
                }
            }
            user?.loginState == UserLoginState.kUserLoginStateAnonymous -> {
                // Utils.SHOW_ON_BOARDING is a one-shot static flag: the first anonymous resume
                // clears it and opens sign-up, and a later one marks the user as prompted, so this
                // block does nothing after that.
                if (!user.isPromptedOnboarding!!) {
                    if (Utils.SHOW_ON_BOARDING) {
                        Utils.SHOW_ON_BOARDING = false
                        navController.get()
                            ?.navigate(MainNavigationDirections.actionGlobalSignUpActivity())
                    } else {
                        user.isPromptedOnboarding = true
                    }
                }
            }
            user?.loginState == UserLoginState.kUserLoginStateOnboarding -> {
                if (user.onboardState == UserOnboardState.kUserOnboardRejected) {
                    showRejectedOnboardingMessage()
                } else if (user.onboardState == UserOnboardState.kUserOnboardTakeQuiz) {
                    // The Boolean result is dropped here, so the quiz prompt it signals is not
                    // acted on from this path.
                    goOnBoardingOrShouldShowAlertToNavigateToFindJobs()
                } else if (user.onboardState == UserOnboardState.kUserOnboardStarted) {
                    val signupSteps = user.remainingSignupSteps
                    // Sign-up opens again only while some signup steps remain; a null or empty
                    // list leaves the user where they are.
                    if (!signupSteps.isNullOrEmpty()) {
                        navController.get()
                            ?.navigate(MainNavigationDirections.actionGlobalSignUpActivity())
                    }
                }
            }
            user?.loginState == UserLoginState.kUserLoginStateOnboarding -> {
                goToInactiveMarketScreen()
            }
        }
    }

    fun onPause() {

    }

    fun onItemReselectedListener(selectedItemId: Int) {
        // Reselecting a tab pops back to the start of that tab's nested graph while keeping the
        // start destination. The cast throws if the item id is not found or is not a NavGraph.
        val startDestinationId = (navController.get()?.graph?.findNode(selectedItemId)
                as NavGraph).startDestinationId
        navController.get()?.popBackStack(startDestinationId, false)
    }

    /**
     * Three results: false hides the toolbar, for tax info, find-work screens or anything under
     * the referral or incentives graphs; null is returned for the location and notification
     * dialogs; true for all else. For example, a destination whose parent is R.id.incentives gives
     * false.
     */
    fun shouldShowToolbar(navDestination: NavDestination): Boolean? =
        if (navDestination.id == R.id.taxInfoFragment || (navDestination.parent?.id == R.id.referral) || (navDestination.parent?.id == R.id.incentives) || navDestination.id == R.id.findWorkFragment || navDestination.id == R.id.findWorkFiltersBottomSheetDialog) {
            false
        } else if (navDestination.id == R.id.turnOnLocationDialogFragment || navDestination.id == R.id.turnOnNotificationDialogFragment) {
            null
        } else {
            true
        }

    private fun updatedBadges() {
        val newBadges = ArrayList<Int>()
        _badges.value = newBadges
    }
}
