/*
 * Shows the county background-check landing screen for accepting a job. When Continue is pressed,
 * it logs a click event with the job request id, days to start and document type from the fragment
 * arguments. It then asks the hosting activity to show an
 * AcceptCountyBackgroundCheckBreatherScreen built from the same three values.
 */
package com.landevo.feature.job.acceptance.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.base.BaseFragment
import com.landevo.databinding.JobAcceptanceCountyBackgroundCheckFragmentBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.showsDialogFragment
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class JobAcceptanceCountyBackgroundCheckFragment : Hilt_JobAcceptanceCountyBackgroundCheckFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private lateinit var binding: JobAcceptanceCountyBackgroundCheckFragmentBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = JobAcceptanceCountyBackgroundCheckFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Each value is null when the fragment has no arguments bundle. It is -1 (or null for the
        // document type) when the bundle lacks that key. None of these cases is rejected, so they
        // flow unchanged into both the event and the next screen.
        val jobRequestId = arguments?.getLong("EXTRA_JOB_REQUEST_ID", -1)
        val daysToStart = arguments?.getInt("EXTRA_DAYS_TO_START", -1)
        val document_type = arguments?.getString("EXTRA_DOCUMENT_TYPE", null)

        binding.btnContinue.setOnClickListener {
            sendClickEvent(jobRequestId, daysToStart, document_type)

            activity?.showsDialogFragment(
                AcceptCountyBackgroundCheckBreatherScreen(
                    jobRequestId = jobRequestId,
                    daysToStart = daysToStart,
                    documentType = document_type
                )
            )
        }
    }

    private fun  sendClickEvent(jobRequestId: Long?, daysToStart: Int?, document_type: String?){
        // Null values stay in the map as they are, so an event sent without arguments carries null
        // job_request_id, days_to_1st_start and label.
        val map: HashMap<String, Any?> = hashMapOf(
            "name" to "submit_bgc_county",
            "category" to "bgc",
            "job_request_id" to jobRequestId,
            "days_to_1st_start" to daysToStart,
            "label" to document_type
        )

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK,map)
    }


    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_county_landing")
    }
}
