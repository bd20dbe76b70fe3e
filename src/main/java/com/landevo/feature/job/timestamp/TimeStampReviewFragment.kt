/*
 * Shows a job's timestamps for review and then routes the user onward based on how the screen was
 * opened. The navigation arguments supply the job and entry point in onViewCreated, and the other
 * methods read both. The Compose list and the disclaimer visibility both read a ViewModel scoped
 * to the job-detail navigation graph. onStart refreshes the title and re-fetches timestamps. The
 * confirm and contact-support actions each send a Segment click event before navigating.
 */
package com.landevo.feature.job.timestamp

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.hilt.navigation.fragment.hiltNavGraphViewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.landevo.R
import com.landevo.databinding.FragmentReviewTimestampBinding
import com.landevo.feature.job.timestamp.model.TimeStampReviewEntryPoint
import com.landevo.feature.job.timestamp.view.TimestampReviewList
import com.landevo.models.JobModel
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.ExtensionUrl
import com.landevo.utils.KotlinUtils
import com.landevo.utils.gone
import com.landevo.utils.makeLinks
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TimeStampReviewFragment : Hilt_TimeStampReviewFragment() {

    private lateinit var binding: FragmentReviewTimestampBinding

    /**
     * Scoped to the jobDetailNavigation graph, so other destinations in that graph get this same
     * instance and its loaded state while the graph stays on the back stack.
     */
    private val timestampReviewViewModel: TimestampReviewViewModel by hiltNavGraphViewModels(R.id.jobDetailNavigation)
    private var jobDetails: JobModel? = null
    private lateinit var entryPoint: TimeStampReviewEntryPoint

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics
    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentReviewTimestampBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The arguments must be read before setupViews and the later lifecycle calls, because
        // those read jobDetails and the lateinit entryPoint, which would throw if it were still
        // unset.
        val args: TimeStampReviewFragmentArgs by navArgs()
        jobDetails = args.job
        entryPoint = args.entryPoint
        setupViews()
        setupTimeStampRecyclerView()
        observerViewModel()

    }

    /**
     * This runs after onViewCreated, so entryPoint is already set. It also runs again whenever the
     * fragment restarts, for example when returning from the web view, which re-fetches the
     * timestamps. With no job, no fetch is made.
     */
    override fun onStart() {
        super.onStart()
        updateScreenTitle()
        jobDetails?.let {
            timestampReviewViewModel.fetchTimeStamps(it)
        }
    }

    private fun setupViews() {

        // A missing business name becomes an empty string. The start date is passed through as is,
        // so a null date goes into the format string unchanged.
        binding.tvReviewTimeStampDescription.text = getString(
            R.string.review_timestamp_description,
            jobDetails?.employer?.businessName ?: "",
            jobDetails?.getFormattedStartDate("M/d")
        )
        setSupportLinkWithText()

        // Opened from the job-details timestamp view, the screen is read-only: the confirm button,
        // header and description are all hidden. Every other entry point wires the button to the
        // confirm-and-dismiss flow.
        when (entryPoint) {
            TimeStampReviewEntryPoint.JOB_DETAILS_TIMESTAMP -> {
                binding.btnReviewTimeStampAction.gone()
                binding.tvReviewTimeStampHeader.gone()
                binding.tvReviewTimeStampDescription.gone()
            }

            else -> {
                binding.btnReviewTimeStampAction.run {
                    setOnClickListener {
                        dismissTimestampReviewScreen()
                    }

                }
            }
        }
    }

    private fun displayDisclaimerTextIfApplicable(isDisplayDisclaimerText: Boolean) {
        if (isDisplayDisclaimerText) {
            binding.tvReviewTimeStampDisclaimer.visible()
        } else {
            binding.tvReviewTimeStampDisclaimer.gone()
        }
    }

    private fun setSupportLinkWithText() {
        binding.tvReviewTimeStampSupportLink.text =
            getString(R.string.review_timestamp_support_text)
        // Pairs the contact-support label with a listener that opens the dispute web form.
        binding.tvReviewTimeStampSupportLink.makeLinks(
            Pair(
                getString(R.string.button_contact_support),
                View.OnClickListener { openTimeDisputeWebForm() })
        )
    }

    private fun setupTimeStampRecyclerView() {
        // The Compose list reads ViewModel state directly. Its hours-worked info callback opens the
        // hours-worked details sheet.
        binding.reviewTimeStampList.setContent {
            TimestampReviewList(timestampReviewViewModel.timeStampsItemsList,
                timestampReviewViewModel.hoursWorked,
                onHoursWorkedInfoClick = {
                    findNavController().navigate(
                        TimeStampReviewFragmentDirections
                            .actionTimeStampReviewFragmentToHoursWorkedDetailsBottomSheetFragment()
                    )
                })
        }
    }

    private fun observerViewModel() {
        timestampReviewViewModel.isDisplayDisclaimerText.observe(viewLifecycleOwner) {
            displayDisclaimerTextIfApplicable(it)
        }
    }

    override fun onDestroy() {
        timestampReviewViewModel.run {
            timeStampsItemsList.removeObserver {}
            isDisplayDisclaimerText.removeObserver {}
        }
        super.onDestroy()
    }

    /**
     * The confirm event is sent before navigating. Completing a job leads to the rating sheet,
     * with the job and an initial value of 0f. Any other entry point returns to job details.
     */
    private fun dismissTimestampReviewScreen() {
        sendSegmentEvent(
            eventName = "confirm_timestamp"
        )
        when (entryPoint) {
            TimeStampReviewEntryPoint.JOB_DETAILS_COMPLETE_JOB -> {
                findNavController().navigate(
                    TimeStampReviewFragmentDirections
                        .actionTimeStampReviewFragmentToJobRatingBottomSheetDialogFragment(
                            jobDetails!!, 0f
                        )
                )
            }

            else -> {
                findNavController().navigate(
                    TimeStampReviewFragmentDirections
                        .actionTimeStampReviewFragmentToJobDetailFragment()
                )
            }
        }

    }

    private fun updateScreenTitle() {
        when (entryPoint) {
            TimeStampReviewEntryPoint.JOB_DETAILS_COMPLETE_JOB -> {
                updateTitle(getString(R.string.review_timestamps_title))
            }

            else -> {
                updateTitle(getString(R.string.timestamps_title))
            }
        }
    }

    private fun openTimeDisputeWebForm() {
        sendSegmentEvent(
            eventName = "contact_support_timestamp"
        )
        // The job id is added to the user parameters. If jobDetails is null, the safe call yields
        // null and toString turns it into the text "null".
        val userParameterizedMap = KotlinUtils.getUserParameterizedMap().apply {
            put("jobId", jobDetails?.id.toString())
        }

        // Combines the scheme, the support host, the timestamp-dispute path and the query
        // parameters. The resulting URL string is opened in the in-app web view under the
        // contact-support title.
        val url = ExtensionUrl(
            getString(R.string.https),
            getString(R.string.contact_support_link),
            getString(R.string.timestamp_dispute_support_extension),
            userParameterizedMap
        )

        findNavController().navigate(
            TimeStampReviewFragmentDirections
                .actionTimeStampReviewFragmentToWebViewFragment(
                    url.getExtensionUrl(), getString(R.string.contact_support)
                )
        )
    }

    //segment Implementation
    private fun sendSegmentEvent(eventName: String) {
        // When jobDetails is null, this empty map is what gets tracked, with no event name at all.
        var eventObject = hashMapOf<String, Any?>()
        jobDetails?.let {
            // Missing values fall back to defaults: a null request id to 0L, a null customer id to
            // 0 and a null category to an empty string. The label always comes from the ViewModel.
            eventObject = hashMapOf(
                "name" to eventName,
                "job_id" to it.id,
                "job_request_id" to (it.currentJobRequestId ?: 0L),
                "customer_id" to (it.employer?.customerId ?: 0),
                "category" to (it.category ?: ""),
                "label" to timestampReviewViewModel.getSegmentLabel()
            )
        }
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            eventObject
        )
    }

}
