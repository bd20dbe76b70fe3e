/*
 * Asks the user to allow push notifications during sign-up, or when shown inside
 * FragmentDisplayActivity, and then moves on. Each resume checks the system notification setting
 * and either skips ahead, styles the toolbar, or turns the mode on through the notifications view
 * model. Clicks either open the turn-on-notification dialog or skip ahead. The observer registered
 * on resume moves forward once isPushNotificationsOn reports true. Moving forward means finishing
 * FragmentDisplayActivity, or else asking the shared sign-up view model for the step after
 * NOTIFICATION.
 */
package com.landevo.fragments.signup

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import com.landevo.MainNavigationDirections
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.activities.SignUpActivity
import com.landevo.api.APIClient
import com.landevo.base.GPSTracker
import com.landevo.common.flag.RuntimeBehavior
import com.landevo.databinding.FragmentSignUpAlertNotificationBinding
import com.landevo.dialog.TurnOnNotificationDialogFragment
import com.landevo.feature.notification.NotificationsViewModel
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.feature.signup.model.SignupStep
import com.landevo.listener.ITurnOnNotificationDialog
import com.landevo.network.InternalApi
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.assignViews
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

/**
 * Class to show the dialog to allow notification permission
 */
@AndroidEntryPoint
class SignUpNotificationPrimerFragment : Hilt_SignUpNotificationPrimerFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSignUpAlertNotificationBinding
    private var didUserTakeAction = false
    @Inject
    lateinit var internalApi: InternalApi
    @Inject
    lateinit var runtimeBehavior: RuntimeBehavior
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    /**
     * Scoped to the host activity, so the sign-up flow's step state is shared with the other
     * sign-up screens.
     */
    private val signUpViewModel: SignUpViewModel by activityViewModels()
    /**
     * Scoped to this fragment, so its push notification state lasts only as long as this screen.
     */
    private val notificationsViewModel by viewModels<NotificationsViewModel>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSignUpAlertNotificationBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onResume() {
        super.onResume()

        // Posting defers the work until after the current main-thread message, so
        // viewLifecycleOwner and the activity are used once resumption has finished.
        Handler(Looper.getMainLooper()).post {
            notificationsViewModel.isPushNotificationsOn.observe(viewLifecycleOwner, toggleObserver)

            val isNotify = Utils.notificationIsEnable(context)
            // Returning from system settings with notifications already on skips this screen: any
            // open turn-on dialog is closed first, then back is pressed and the flow advances.
            if (isNotify && activity is SignUpActivity) {
                val turnOnNotificationListener = activity as? ITurnOnNotificationDialog
                if (turnOnNotificationListener?.isTurnOnNotificationDialogShowing() == true) //true - dialog to turn on the notification is showing
                    turnOnNotificationListener.closeTurnOnNotificationDialog()
                activity?.onBackPressed()
                goToNextScreenFromAlertNotification()
                return@post
            } else if (activity is FragmentDisplayActivity) {
                (activity as? FragmentDisplayActivity)?.setupToolbarColor()
            } else if (Utils.notificationIsEnable(context) && GPSTracker.getInstance().canGetLocation()) {
                notificationsViewModel.sendMode(true)
            }
        }
    }

    /**
     * A false value is ignored, so the screen stays put until the mode is reported as on.
     */
    private val toggleObserver = Observer<Boolean> {
        if (it) {
            //Wonolo Mode turned on / off after toggle, change user model accordingly
            //NOTE: There may be cases where apiClient already has null activeUser, other
            //parts of app should handle it
            APIClient.getInstance()?.activeUser?.wonoloMode = true
            navigateAfterEnableWonoloModeApiResponse()
        }
    }

    companion object {
        fun newInstance(): SignUpNotificationPrimerFragment {
            return SignUpNotificationPrimerFragment()
        }
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        assignViews(
            binding.viewBottom2Button.btnStepTop,
            binding.viewBottom2Button.btnStepBottom
        )

        val description = getString(R.string.sign_up_alert_notification_description)
        val highlight = getString(R.string.sign_up_alert_notification_description_highlight_word)
        // The highlight word is styled with the medium font and then coloured black inside the
        // description.
        val styledString = KotlinUtils.updateStyleTextView(context, description, highlight, R.font.roboto_medium)
        binding.tvDescription.setText(KotlinUtils.colorText(context, styledString, highlight, R.color.black))

        // The top button reuses the highlight word as its label, so button and description match.
        binding.viewBottom2Button.btnStepTop.setText(getString(R.string.sign_up_alert_notification_description_highlight_word))
        binding.viewBottom2Button.btnStepBottom.setText(getString(R.string.don_t_notify_me_about_new_jobs))
    }


    override fun onClick(v: View?) {
        didUserTakeAction = true
        when (v) {
            // Both buttons send the same tracking event before acting.
            binding.viewBottom2Button.btnStepTop -> {
                trackSignUpNotificationButtonClickEvents()
                //check notify is enabled
                if (!Utils.notificationIsEnable(context))
                    // Navigation graph routing is tried first; if the controller cannot navigate,
                    // the dialog is shown directly through the activity's fragment manager
                    // instead.
                    try {
                        findNavController().navigate(MainNavigationDirections.actionGlobalTurnOnNotificationDialogFragment())
                    }
                    catch (e:Exception){
                        val turnOnNotificationDialog = TurnOnNotificationDialogFragment()
                        activity?.supportFragmentManager?.let {
                            turnOnNotificationDialog.show(it, TurnOnNotificationDialogFragment::class.simpleName)
                        }
                    }
                else {
                    //Notification is turned On
                    notificationsViewModel.sendMode(true)
                }
            }
            binding.viewBottom2Button.btnStepBottom -> {
                trackSignUpNotificationButtonClickEvents()
                navigateAfterEnableWonoloModeApiResponse()
            }
        }
    }

    /**
     * Only delegates, so every exit path goes through goToNextScreenFromAlertNotification.
     */
    private fun navigateAfterEnableWonoloModeApiResponse(): Boolean {
        return goToNextScreenFromAlertNotification()
    }

    /**
     * Always returns false; onBackKeyPressed passes that value on after navigation has already
     * been triggered.
     */
    private fun goToNextScreenFromAlertNotification(): Boolean {
        if (activity is FragmentDisplayActivity) {
            activity?.finish()
        } else {
            signUpViewModel.openNextScreenInTheFlow(SignupStep.NOTIFICATION)
        }
        return false
    }

    /**
     * Always true, so the host hides its toolbar on this screen.
     */
    override fun isHideToolbar(): Boolean {
        return true
    }

    override fun onBackKeyPressed(): Boolean {
        // Back is treated as skipping the notification step rather than returning to the previous
        // screen.
        return navigateAfterEnableWonoloModeApiResponse()
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("signup_alert_notification")
    }

    override fun useKeyboard(): Boolean {
        return false
    }


    ///// Tracking

    private fun trackSignUpNotificationButtonClickEvents() {
        val map = HashMap<String, String>()
        map["name"] = "allow_notifications"
        map["category"] = "sign_up"
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, map)
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer was tied to viewLifecycleOwner, so this removal also covers any
        // registration still attached when the fragment itself is destroyed.
        notificationsViewModel.isPushNotificationsOn.removeObserver(toggleObserver)
    }
}
