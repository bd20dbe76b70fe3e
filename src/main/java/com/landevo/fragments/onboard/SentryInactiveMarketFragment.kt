/*
 * Shows the sign-up-complete screen for a user in an inactive market, with their avatar and first
 * name. It also offers a button to browse available cities and a primary button. Tapping the
 * primary button opens a bottom sheet and schedules it to close two seconds later. A cached flag
 * is set when the sheet opens and read again in updateLayout, so on later resumes the button can
 * stay hidden and a message is shown instead. The SignUpViewModel.showSentryNoJobsButton setting
 * overrides the flag and clears it.
 */
package com.landevo.fragments.onboard

import android.content.Context
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.squareup.picasso.Picasso
import com.landevo.R
import com.landevo.activities.NavigationBarActivity
import com.landevo.activities.SignUpActivity
import com.landevo.base.WonoloHelper
import com.landevo.databinding.FragmentSentryNoJobsBinding
import com.landevo.feature.signup.SignUpViewModel
import com.landevo.listener.ITurnOnNotificationDialog
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.addFragment
import com.landevo.utils.assignViews
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class SentryInactiveMarketFragment : Hilt_SentryInactiveMarketFragment(), View.OnClickListener {

    private lateinit var binding: FragmentSentryNoJobsBinding

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Holds the bottom sheet from displayInactiveMarketBottomSheet so that the delayed dismiss can
     * reach it. It is null until the primary button is first tapped.
     */
    var dialog: BottomSheetDialog? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSentryNoJobsBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        assignViews(
            this,
            binding.btnSentryAvailableCities,
            binding.btnSentryNoJobs
        )
        (activity as AppCompatActivity).supportActionBar?.setDisplayHomeAsUpEnabled(true)
        (activity as AppCompatActivity).supportActionBar?.setHomeButtonEnabled(true)

        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page", "sentry_signup_complete_inactive_market"
        )
    }

    override fun onResume() {
        super.onResume()
        // The turn-on-notification dialog is closed only when the host implements the interface,
        // reports the dialog as showing, and notifications are now enabled.
        if ((activity as? ITurnOnNotificationDialog)?.isTurnOnNotificationDialogShowing() == true && Utils.notificationIsEnable(context)) {
            (activity as? ITurnOnNotificationDialog)?.closeTurnOnNotificationDialog()
        }
        // Runs on every resume, so visibility and text are recomputed each time the screen
        // returns.
        updateLayout()
    }

    private fun updateLayout() {
        // Hide Indicator View
        (activity as? SignUpActivity)?.hideIndicatorView()

        Picasso.get().load(Utils.getActiveUser().avatarURL)
            .placeholder(R.drawable.default_avatar)
            .error(R.drawable.default_avatar)
            .into(binding.sentryUserImage)

        binding.textSentryNoJobsTitle.text =
            String.format(getString(R.string.sign_up_complete_screen_title), Utils.getActiveUser()?.firstName ?: "")
        binding.textSentryNoJobsSubtitle.text = getString(R.string.sign_up_complete_screen_inactive_market_description)
        binding.btnSentryNoJobs.text = getString(R.string.sentry_primary_action_button_text)
        binding.sentryNoJobsPostActionText.text = getString(R.string.sentry_btn_post_action_text)
        binding.btnSentryAvailableCities.text = getString(R.string.sentry_secondary_action_button_text)

        // The button is hidden only when showSentryNoJobsButton is false and the cached flag is
        // true, for example after a tap on an earlier visit. In every other case the button is
        // shown and the flag is removed, so a true showSentryNoJobsButton also resets the
        // remembered tap.
        if (!SignUpViewModel.showSentryNoJobsButton && WonoloHelper.getSignupInactiveMarketButtonClicked(activity as Context)) {
            binding.btnSentryNoJobs.visibility = View.GONE
            binding.sentryNoJobsMessage.visibility = View.VISIBLE
        }else {
            binding.btnSentryNoJobs.visibility = View.VISIBLE
            binding.sentryNoJobsMessage.visibility = View.GONE
            WonoloHelper.removeSignupInactiveMarketButtonClicked(activity as Context)
        }
    }

    override fun onClick(v: View?) {
        if (v == binding.btnSentryAvailableCities) {
            activity?.let { fragHostActivity ->
                fragHostActivity.addFragment(
                    SentryAvailableCitiesFragment(),
                    addToBackStack = true,
                    enterAnim = R.anim.slide_up,
                    exitAnim = R.anim.slide_down
                )
            }
        } else if (v == binding.btnSentryNoJobs) {
            // displayInactiveMarketBottomSheet must run first because the scheduled dismiss
            // dereferences dialog, which is assigned there.
            displayInactiveMarketBottomSheet()
            dismissInactiveMarketBottomSheet()
        }
    }

    private fun displayInactiveMarketBottomSheet() {
        dialog = BottomSheetDialog(activity as NavigationBarActivity)
        val sheet = layoutInflater.inflate(R.layout.dialog_sentry_inactive_success_bottom_sheet, null)
        dialog!!.setContentView(sheet)
        dialog!!.show()

        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page", "sentry_signup_inactive_success_bottom_sheet"
        )

        // The flag is cached as soon as the sheet opens. A later updateLayout then hides the
        // button even if the dismiss listener never ran.
        WonoloHelper.cacheSignupInactiveMarketButtonClicked(activity as Context, true)

        // Dismissal, including the timed dismissal below, swaps the button for the message without
        // waiting for the next resume.
        dialog!!.setOnDismissListener {
            binding.btnSentryNoJobs.visibility = View.GONE
            binding.sentryNoJobsMessage.visibility = View.VISIBLE
        }
    }

    private fun dismissInactiveMarketBottomSheet() {
        // The runnable is posted to the main looper and fires after 2000 ms. It dismisses
        // whichever dialog the field holds at that moment.
        Handler(Looper.getMainLooper()).postDelayed({
            dialog!!.dismiss()
        }, 2000)
    }
}
