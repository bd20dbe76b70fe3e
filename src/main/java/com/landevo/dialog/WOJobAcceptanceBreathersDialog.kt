/*
 * Shows an acceptance-step dialog and checks, as soon as its view exists, that the job can still
 * be taken. onViewCreated reads the job identifiers from the arguments through initializeData. It
 * then asks the server about either the single job request or the selected repeats of a multi-day
 * request. If the job is gone, it shows a blocking alert that points the user to nearby jobs.
 * Subclasses supply the texts through updateContent and handle clicks, since onClick is left to
 * them.
 */
package com.landevo.dialog

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIClientResponseHandler
import com.landevo.api.APIError
import com.landevo.base.WonoloFactory
import com.landevo.databinding.JobAcceptanceBreathersFragmentBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.isAlive
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
abstract class WOJobAcceptanceBreathersDialog : Hilt_WOJobAcceptanceBreathersDialog(), View.OnClickListener {

    /**
     * Argument keys. This class reads the job keys; CUSTOMER_NAME_KEY and
     * MODULAR_ONBOARD_MODEL_KEY are read only by subclasses.
     */
    companion object {
        const val CUSTOMER_NAME_KEY = "CustomerNameType"
        const val JOB_REQUEST_ID_KEY = "JobRequestId"
        const val IS_MULTI_DAY_KEY = "IsMultiDay"
        const val MULTI_DAY_JOB_REQUEST_ID_KEY = "MultiDayJobRequestId"
        const val MULTI_DAY_SELECTED_JOB_ID_KEY = "MultiDaySelectedJobIds"
        const val MODULAR_ONBOARD_MODEL_KEY = "ModularOnboardModel"
    }

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Assigned in onCreateView. Subclasses and the network callbacks reach the views through it,
     * so it must not be read before the view is inflated.
     */
    lateinit var binding: JobAcceptanceBreathersFragmentBinding

    /**
     * Stays 0 when no argument was passed, and is sent to the server as is.
     */
    private var jobId: Long = 0
    private var isMultiDay = false
    private var multiDayJobRequestId: Long = 0
    var selectedMultiDayJobIds: ArrayList<Int> = arrayListOf()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        // The result of the super call is discarded; this binding's root is the view the dialog
        // shows.
        binding = JobAcceptanceBreathersFragmentBinding.inflate(layoutInflater, container, false)

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Must run before checkJobAvailability, which reads the fields set here.
        initializeData()
        checkJobAvailability()

        binding.btnJobContinue.setOnClickListener(this)

        // The back key goes through onBackPressed so that subclasses can add their own navigation
        // after the dismiss.
        setActionWhenBackKeyPressed { onBackPressed() }

        // Runs last, so subclass fields read in overridden initializeData are already set.
        updateContent()
    }

    protected open fun onBackPressed() {
        dismiss()
    }

    protected open fun initializeData() {
        // Bundle getters return 0, false or null for a missing key, and the elvis defaults cover a
        // null arguments bundle.
        jobId = arguments?.getLong(JOB_REQUEST_ID_KEY) ?: 0
        isMultiDay = arguments?.getBoolean(IS_MULTI_DAY_KEY) ?: false
        multiDayJobRequestId = arguments?.getLong(MULTI_DAY_JOB_REQUEST_ID_KEY) ?: 0
        selectedMultiDayJobIds = arguments?.getIntegerArrayList(MULTI_DAY_SELECTED_JOB_ID_KEY) ?: arrayListOf()

    }

    /**
     * check job availability before continuing to next step
     */
    private fun checkJobAvailability() {
        // The multi-day check needs all three values. For example, isMultiDay true with no
        // selected ids falls back to checking the single job through jobId.
        if (isMultiDay && multiDayJobRequestId != 0L && selectedMultiDayJobIds.isNotEmpty()) {
            checkMultiDayJobAvailability()
        } else {
            // Continue stays unclickable until a response arrives; both callbacks turn it back on.
            binding.btnJobContinue.isClickable = false

            APIClient.instance.getJobRequest(
                jobId,
                object : APIClientResponseHandler(activity) {
                    override fun onSuccess(statusCode: Int, result: JSONObject?) {
                        super.onSuccess(statusCode, result)
                        val jobRequest = result?.getJSONObject("job_request")
                        // Parses the "job_request" object with the Moshi adapter; the !! throws if
                        // parsing returns null.
                        val job = APIClient.instance.moshiManager.jobModelAdapter.fromJson(jobRequest.toString())!!

                        // If the job request is no longer valid, tell the user it is unavailable
                        if (!job.isValidJobRequest && isAlive(activity)) {
                            val message = activity?.resources?.getString(R.string.alert_dialog_message_job_unavailable)
                            displayJobUnavailableDialog(message, R.string.alert_dialog_title_sorry)
                        }

                        // Re-enabled even when the job is invalid, behind the non-cancelable
                        // alert.
                        binding.btnJobContinue.isClickable = true
                    }

                    override fun onFailure(error: APIError?) {
                        super.onFailure(error)
                        // No-internet errors show nothing here; other failures show the server
                        // message with no title. A null error is checked as code 0.
                        if (isAlive(activity) && !Utils.checkIfNoInternetError(error?.code ?: 0)) {
                            displayJobUnavailableDialog(error?.message, null)
                        }
                        binding.btnJobContinue.isClickable = true
                    }
                })
        }
    }

    /**
     * The job counts as available only if every selected id appears among the "id" values of the
     * returned "repeats".
     */
    private fun checkMultiDayJobAvailability() {
        APIClient.instance.getMultiDayJobRequest(
            multiDayJobRequestId,
            object : APIClientResponseHandler(activity) {
                override fun onSuccess(statusCode: Int, result: JSONObject?) {
                    super.onSuccess(statusCode, result)
                    val availableJobIds = arrayListOf<Long>()

                    // A missing or null "repeats" leaves the list empty, so any selected id is
                    // treated as unavailable.
                    if (result != null && result.has("repeats") && !result.isNull("repeats")) {
                        val repeats: JSONArray = result.getJSONArray("repeats")
                        for (i in 0 until repeats.length()) {
                            val repeat = repeats.getJSONObject(i)
                            // Repeats without an id are skipped.
                            if (repeat.has("id") && !repeat.isNull("id")) {
                                availableJobIds.add(repeat.getLong("id"))
                            }
                        }
                    }

                    // Example: selected [5, 7] and repeats with ids [5, 6] means 7 is missing, so
                    // one alert is shown and the break prevents any more.
                    for (selectedId in selectedMultiDayJobIds) {
                        // The selected ids are Ints while the list holds Longs, so each is widened
                        // before the lookup.
                        if (!availableJobIds.contains(selectedId.toLong()) && isAlive(activity)) {
                            val message = activity?.resources?.getString(R.string.alert_dialog_message_job_unavailable)
                            displayJobUnavailableDialog(message, R.string.alert_dialog_title_sorry)
                            break
                        }
                    }

                    binding.btnJobContinue.isClickable = true
                }

                override fun onFailure(error: APIError?) {
                    super.onFailure(error)
                    if (isAlive(activity) && !Utils.checkIfNoInternetError(error?.code ?: 0)) {
                        displayJobUnavailableDialog(error?.message, null)
                    }
                    binding.btnJobContinue.isClickable = true
                }
            })
    }

    /**
     * Does nothing when the fragment has no context. Otherwise it logs a dialog-view event and
     * shows an alert whose only button opens nearby jobs. The title may be null.
     */
    internal fun displayJobUnavailableDialog(message: String?, title: Int?) {
        if (context != null) {
            segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, "dialog", "job_unavailable")

            val dialog = WonoloFactory.AlertDialog(
                context,
                title,
                message,
                R.string.alert_dialog_button_nearby_jobs,
                { _, _ -> Utils.goToNearBy(context) },
                null,
                null
            )

            // Back and outside taps cannot close it, so leaving goes through the nearby-jobs
            // button.
            dialog.setCancelable(false)
            dialog.show()
        }
    }

    /**
     * Sets the title, message and button text on binding.
     */
    abstract fun updateContent()
}
