/*
 * Dialog shown after the job requirements are acknowledged. It thanks the user by customer name
 * and reports back and continue presses to the activity-scoped JobAcceptanceViewModel, which
 * decides the next step.
 */
package com.landevo.dialog

import android.view.View
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WOJobAcceptanceRequirementsBreathersDialog : Hilt_WOJobAcceptanceRequirementsBreathersDialog() {

    /**
     * activityViewModels shares one instance with the host activity and its other fragments.
     */
    private val viewModel: JobAcceptanceViewModel by activityViewModels()
    private var customerName: String? = null

    override fun onBackPressed() {
        super.onBackPressed()
        viewModel.onJobAcceptanceRequirementsBreathersBackPressed()
    }

    /**
     * No view check is needed because the base registers this listener only on the continue
     * button.
     */
    override fun onClick(v: View) {
        viewModel.onJobAcceptanceRequirementsBreathersContinuePressed()
        dismiss()
    }

    override fun initializeData() {
        super.initializeData()
        // Read in initializeData, which runs before updateContent uses it in the message.
        customerName = arguments?.getString(CUSTOMER_NAME_KEY)
    }

    override fun updateContent() {
        binding.tvAcceptanceBreathersTitle.text = getString(R.string.job_thank_you)
        binding.tvJobAcceptanceStepMessage.text =
            "Thanks for acknowledging the job requirements. We’re excited to have you at $customerName. Please continue to the next step."
        binding.btnJobContinue.text = getString(R.string.job_continue)
    }

    override fun trackDialogView() {
        activity?.trackPageViewName("accept_requirements_complete")
    }
}
