/*
 * Dialog shown after the user finishes a modular onboarding flow. It congratulates the user with
 * the flow title in bold and reports back to a hosting ModularOnboardWebActivity. Continue passes
 * true as the first flag and back passes false, and both close the dialog.
 */
package com.landevo.dialog

import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import com.landevo.R
import com.landevo.activities.ModularOnboardWebActivity
import com.landevo.models.ModularOnboardModel
import com.landevo.utils.debounceClick
import com.landevo.utils.trackPageViewName

class WOJobAcceptanceModularOnboardingBreathersDialog : WOJobAcceptanceBreathersDialog() {

    /**
     * Stays null when the argument is missing; the message view is then left unchanged.
     */
    private var modularOnboardModel: ModularOnboardModel? = null

    /**
     * The base dismisses first; then the activity, if it is the onboarding one, gets (false,
     * true).
     */
    override fun onBackPressed() {
        super.onBackPressed()
        (activity as? ModularOnboardWebActivity)?.backToAcceptanceStepsScreen(false, true)
    }

    override fun onClick(v: View) {
        debounceClick(v)
        when (v) {
            binding.btnJobContinue -> {
                // When detached from an activity, the click neither reports nor dismisses.
                activity?.let {
                    if (it is ModularOnboardWebActivity) {
                        it.backToAcceptanceStepsScreen(true, true)
                    }
                    dismiss()
                }
            }
        }
    }

    override fun initializeData() {
        super.initializeData()
        // Called after super so the job fields are also filled before the availability check.
        modularOnboardModel = arguments?.getParcelable(MODULAR_ONBOARD_MODEL_KEY)
    }

    override fun updateContent() {
        binding.tvAcceptanceBreathersTitle.text = getText(R.string.congratulations)

        modularOnboardModel?.let {flow ->

            flow.flowTitle?.let { flowTitle ->
                val message = SpannableStringBuilder("You’ve completed the $flowTitle.")
                // The span runs from the first match of the title to just before the final period.
                // For "Intro", the message "You’ve completed the Intro." has length 27, so
                // characters 21 to 26 are bold and the period is not.
                message.setSpan(StyleSpan(Typeface.BOLD), message.indexOf(flowTitle), message.length - 1, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                binding.tvJobAcceptanceStepMessage.text = message
            }
        }

        binding.btnJobContinue.text = getString(R.string.continue_accepting_job)
    }

    override fun trackDialogView() {
        activity?.trackPageViewName("accept_badge_complete")
    }
}
