/*
 * Runs the background check flow as a fragment back stack, wiring up a navigator, a service and an
 * info manager that are exposed through getNavigator, getService and getInfoManager. The info
 * manager is built with the active user when the activity is constructed. The navigator and
 * service are built in onCreate, once Hilt has injected analytics and the user repository. Each
 * back stack change restyles the toolbar for the top fragment, and on destroy the temporary image
 * files and the service are torn down.
 */
package com.landevo.activities

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.base.BackgroundCheckInfoManager
import com.landevo.base.BackgroundCheckNavigator
import com.landevo.base.BackgroundCheckService
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment
import com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdTakePhotoBaseFragment
import com.landevo.listener.IBaseAction
import com.landevo.listener.IBaseManagerInfo
import com.landevo.listener.IBaseNavigator
import com.landevo.listener.IHideToolbar
import com.landevo.reporting.SegmentAnalytics
import com.landevo.repository.UserRepository
import com.landevo.utils.getCurrentActiveFragment
import com.landevo.utils.gone
import com.landevo.utils.hideSoftKeyboard
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class NewBackgroundCheckFlowActivity : Hilt_NewBackgroundCheckFlowActivity(),
    FragmentManager.OnBackStackChangedListener {

    /**
     * Created at construction, before injection, from the API client's active user; the safe call
     * passes null when no client instance exists.
     */
    private val backgroundCheckInfoManager: BackgroundCheckInfoManager =
        BackgroundCheckInfoManager(APIClient.instance?.activeUser)
    private lateinit var backgroundCheckService: BackgroundCheckService
    private lateinit var navigator: BackgroundCheckNavigator

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    @Inject
    lateinit var userRepository: UserRepository

    companion object {
        const val EXTRA_DAYS_TO_START = "EXTRA_DAYS_TO_START"
        const val EXTRA_DOCUMENT_TYPE = "EXTRA_DOCUMENT_TYPE"
        const val EXTRA_JOB_REQUEST_ID = "EXTRA_JOB_REQUEST_ID"
    }

    /**
     * Only the take-photo and review-photo fragments that ask to hide the toolbar get it removed
     * and a ui_04 status bar. Every other fragment, hiding or not, goes through the base handling
     * with the default light status bar.
     */
    override fun updateToolbarVisibility(fragment: Fragment?) {
        if (fragment is IHideToolbar && fragment.isHideToolbar()) {
            // Hide totally toolbar
            if (fragment is AcceptBackgroundCheckIdTakePhotoBaseFragment || fragment is AcceptBackgroundCheckIdReviewPhotoBaseFragment) {
                toolbar?.gone()
                initializeLightStatusBar(ContextCompat.getColor(this, R.color.ui_04))
            } else {
                super.updateToolbarVisibility(fragment)
                initializeLightStatusBar()
            }
        } else {
            super.updateToolbarVisibility(fragment)
            initializeLightStatusBar()
        }
    }

    override fun onBackStackChanged() {
        val fragment = getCurrentActiveFragment()
        updateToolbarVisibility(fragment)
        if (fragment is AcceptBackgroundCheckIdTakePhotoBaseFragment) {
            // The camera screen can be revealed again when a fragment above it is popped, so it is
            // asked to refresh its camera.
            fragment.refreshCamera()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        backgroundCheckInfoManager.removeTempImagesFile()
        backgroundCheckService.onDestroy()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both extras default to -1 when absent and are passed straight to the navigator.
        val jobRequestId = intent.getLongExtra(EXTRA_JOB_REQUEST_ID, -1L)
        val daysToStart = intent.getIntExtra(EXTRA_DAYS_TO_START, -1)
        setContentView(R.layout.activity_background_check_flow)
        setupToolbarColor()

        // handling logic navigation for background check for each flow
        navigator = BackgroundCheckNavigator(this, segmentAnalytics, jobRequestId, daysToStart, backgroundCheckInfoManager)
        // Built after the navigator because its constructor takes the navigator.
        backgroundCheckService = BackgroundCheckService(
            this,
            navigator,
            backgroundCheckInfoManager,
            userRepository
        )
        supportFragmentManager.addOnBackStackChangedListener(this)
        // On recreation the fragment manager restores the existing back stack, so the landing
        // screen is pushed only on a fresh start.
        if (savedInstanceState == null) {
            navigator.goToAcceptBackgroundCheckLanding()
        }
    }

    override fun setupToolbarColor() {
        initializeLightActionBar()
        initializeLightStatusBar()
    }

    override fun onBackPressed() {
        hideSoftKeyboard()
        super.onBackPressed()
    }

    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        // Passes the result on to the fragment currently on top, so permission handling stays with
        // whichever flow screen is visible.
        getCurrentActiveFragment()?.onRequestPermissionsResult(requestCode, permissions, grantResults)
    }

    override fun getNavigator(): IBaseNavigator = navigator
    override fun getService(): IBaseAction = backgroundCheckService
    override fun getInfoManager(): IBaseManagerInfo = backgroundCheckInfoManager
}
