/*
 * Renders one titled row of the post-accept job detail screen and navigates when that row is
 * clicked. The caller first picks the row with setType, using one of the companion constants. It
 * then calls setValueAndVisible with the job and the hosting JobDetailFragment; that call stores
 * both and sets the title. A click opens the timestamp review screen for TIMESTAMP and the
 * description screen for any other type, using the stored job and fragment.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.navigation.findNavController
import com.landevo.R
import com.landevo.databinding.JobDetailsInfoViewNewBinding
import com.landevo.feature.job.detail.JobDetailFragment
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.feature.job.timestamp.model.TimeStampReviewEntryPoint
import com.landevo.models.JobModel
import com.landevo.utils.assignViews

class PostAcceptJobDetailsInfoView : BaseJobDetailChildView, View.OnClickListener {

    private val binding : JobDetailsInfoViewNewBinding =
        JobDetailsInfoViewNewBinding.inflate(LayoutInflater.from(context),this,true)

    /**
     * Both lateinit fields are assigned only in setValueAndVisible, so a click before that call
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var jobData: JobModel
    /**
     * Defaults to 0, which equals REQUIREMENTS, so a view that never gets setType behaves as the
     * requirements row.
     */
    private var type: Int = 0
    private lateinit var jobDetailFragment: JobDetailFragment

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    private fun PostAcceptJobDetailsInfoView.navigateToDescription() {

        // The description destination receives the row type and the job, and the fragment gets the
        // same type so its subsection title matches the opened section.
        val action =
            JobDetailFragmentDirections.actionJobDetailFragmentToJobDetailInfoDescriptionFragment(
                type,
                jobData
            )
        findNavController().navigate(action)
        jobDetailFragment.setSubsectionTitle(type)
    }

    companion object {
        const val REQUIREMENTS = 0
        const val WHAT_YOU_WILL_BE_DOING = 1
        const val TRAVEL_TIPS = 2
        const val ARRIVAL_INSTRUCTIONS = 3
        const val LOCATION = 4
        const val TIMESTAMP = 5
    }

    override fun setValueAndVisible(job: JobModel, fragment: JobDetailFragment) {
        super.setValueAndVisible(job)
        this.jobData = job
        this.jobDetailFragment = fragment

        // The title is chosen from the current type, so setType must be called before this method;
        // a value outside 0 to 5 matches no branch and leaves the title text unchanged.
        when (type) {
            REQUIREMENTS ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.bg_check_landing_page_requirement)
            WHAT_YOU_WILL_BE_DOING ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.description_task)
            TRAVEL_TIPS ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.travel_tips_title)
            ARRIVAL_INSTRUCTIONS ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.arrivals_title)
            LOCATION ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.job_detail_location)
            TIMESTAMP ->
                binding.tvJDInfoViewTitle.text = resources.getString(R.string.timestamps_title)
        }
        assignViews(this, this)
    }

    fun setType(viewType: Int) {
        type = viewType
    }

    /**
     * Any type other than TIMESTAMP, including an unknown value, falls through to the description
     * screen.
     */
    override fun onClick(v: View?) {
        when (type) {
            TIMESTAMP -> {
                findNavController().navigate(
                    JobDetailFragmentDirections.actionJobDetailFragmentToTimeStampReviewFragment(
                        jobData,
                        TimeStampReviewEntryPoint.JOB_DETAILS_TIMESTAMP
                    )
                )
            }
            else -> navigateToDescription()
        }
    }
}
