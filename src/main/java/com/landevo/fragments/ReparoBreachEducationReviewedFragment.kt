/*
 * Shows a thank-you confirmation after a breach review step, then ends the host activity with an
 * OK result. onCreateView inflates the binding, and onViewCreated reads the "type_reparo" argument
 * to pick the message and analytics page name. Both the Continue button and the back key go
 * through closeDialogEvent, so the caller gets the same result either way.
 */
package com.landevo.fragments

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import com.landevo.R
import com.landevo.databinding.JobAcceptanceBreathersFragmentBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class ReparoBreachEducationReviewedFragment : Hilt_ReparoBreachEducationReviewedFragment() {

    /**
     * Assigned in onCreateView, so it must not be touched before the view is created.
     */
    private lateinit var binding: JobAcceptanceBreathersFragmentBinding

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JobAcceptanceBreathersFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The argument is compared with the type values of two enum entries. A missing argument or
        // any other value matches neither branch, so the message keeps its layout text and no page
        // view is sent.
        when (arguments?.get("type_reparo")) {
            ReparoBreachEducationFragment.ReparoBreachEducationType.EARLY_NO_SHOWS.type -> {
                binding.tvJobAcceptanceStepMessage.text =
                    resources.getString(R.string.thank_you_reviewing_breach_policy_policy)
                trackViewPage("reparo_accept_breach_policy_complete")
            }
            ReparoBreachEducationFragment.ReparoBreachEducationType.LATE_REVIEW_YOUR_BREACH_STATUS.type -> {
                binding.tvJobAcceptanceStepMessage.text =
                    resources.getString(R.string.thank_you_reviewing_your_breach_status)
                trackViewPage("reparo_accept_breach_status_complete")
            }
        }

        binding.tvAcceptanceBreathersTitle.text =
            resources.getString(R.string.thank_you)
        binding.btnJobContinue.text =
            resources.getString(R.string.button_continue)
        binding.btnJobContinue.setOnClickListener {
            closeDialogEvent()
        }
        // The back-key callback runs the same close path as the button, so backing out still
        // reports continuation to the caller.
        setActionWhenBackKeyPressed {
            closeDialogEvent()
        }
    }

    /**
     * Sets an OK result on the host activity and then finishes it.
     */
    private fun closeDialogEvent() {
        // The caller reads the extra JobAcceptanceContinuation as true. If the fragment is
        // detached, activity is null and neither the result nor finish happens.
        val returnIntent = Intent()
        returnIntent.putExtra("JobAcceptanceContinuation", true)
        activity?.setResult(AppCompatActivity.RESULT_OK, returnIntent)
        activity?.finish()
    }

    /**
     * Sends a view-page event whose "page" property is the given value.
     */
    fun trackViewPage(value: String) {
        segmentAnalytics.trackingSegment(
            AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
            "page",
            value
        )
    }
}
