/*
 * Shows a breather dialog for the county background check and shares the job acceptance view model
 * with its host activity. Tapping the action button sends a click analytics event with the job
 * request id, days to start and document type, then closes the dialog. Pressing Back closes it
 * without sending the event. Either way the dialog is dismissed first, and then
 * onCountyBackgroundCheckConfirmed is called on the view model. The page view is recorded under
 * accept_bgc_submitted.
 */
package com.landevo.feature.job.acceptance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.activityViewModels
import com.landevo.R
import com.landevo.databinding.FragmentAcceptBackgroundCheckSubmittedBinding
import com.landevo.feature.job.acceptance.JobAcceptanceViewModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.gone
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class AcceptCountyBackgroundCheckBreatherScreen(
    val jobRequestId: Long? = null, val daysToStart: Int? = null, val documentType: String? = null
) : Hilt_AcceptCountyBackgroundCheckBreatherScreen() {
    /**
     * Scoped to the activity, so the confirmation reaches the same view model instance that runs
     * the acceptance flow.
     */
    private val viewModel: JobAcceptanceViewModel by activityViewModels()
    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    private lateinit var binding: FragmentAcceptBackgroundCheckSubmittedBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckSubmittedBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.textViewTitle.text = activity?.getString(R.string.background_check_county_breather_title)
        binding.textViewDescription1.text = activity?.getString(R.string.background_check_county_breather_description)
        binding.textViewDescription2.gone()
        // The event is sent before closing, so it is tracked even though the dialog then goes
        // away.
        binding.btnStepAction.setOnClickListener {
            sendClickEvent()
            closeDialog()
        }

        // Back takes the same close path as the button, so the view model still hears of the
        // confirmation.
        setActionWhenBackKeyPressed {
            closeDialog()
        }
    }

    override fun trackDialogView() {
        activity?.trackPageViewName("accept_bgc_submitted")
    }

    private fun closeDialog() {
        dismiss()
        viewModel.onCountyBackgroundCheckConfirmed()
    }

    /**
     * Each of the three constructor values defaults to null, and a missing one goes into the map
     * as a null entry.
     */
    private fun sendClickEvent() {
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK, hashMapOf(
                "name" to "submit_bgc_county_ack",
                "category" to "bgc",
                "job_request_id" to jobRequestId,
                "days_to_1st_start" to daysToStart,
                "label" to documentType,
            )
        )
    }
}
