/*
 * Shows an information section about the job's punch window, with a title, a description that
 * includes the window length in minutes, and a link within the description that opens the punch
 * window web page in the web view host. setValueAndVisible decides from the job whether the
 * section appears, and only when it does it calls the parent to bind and show the view before it
 * sets the text and the link.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.navigation.findNavController
import com.landevo.R
import com.landevo.feature.job.detail.JobDetailFragment
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.models.JobModel
import com.landevo.utils.makeLinks
import java.util.Locale

class PunchWindowInfoView : SimpleJobDetailView {
    constructor(context: Context?) : super(context)
    constructor(context: Context?, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    override fun setValueAndVisible(job: JobModel?, fragment: JobDetailFragment?) {
        // Example: 15 minutes with isJobRequest null shows the section, while null or 0 minutes,
        // or a job request, hides it.
        if (isShowPunchWindowInfoSection(job)) {
            super.setValueAndVisible(job, fragment)
            val titleText = context?.getString(R.string.punch_window_info_title)
            val description = context?.getString(
                R.string.punch_window_info_description,
                job?.punchWindowDurationMinutes
            )
            setText(titleText, description)
            // The link colour is set before makeLinks so the clickable span uses the neutral
            // colour.
            mTvContent.setLinkTextColor(ContextCompat.getColor(context, R.color.neutral))
            // The link text is the title lowercased with Locale.US, so the result does not change
            // with the device locale.
            makeLinks(
                mTvContent,
                arrayOf(
                    Pair(
                        context.getString(R.string.punch_window_info_title).lowercase(Locale.US),
                        View.OnClickListener {
                            findNavController()
                                .navigate(
                                    JobDetailFragmentDirections
                                        .actionJobDetailFragmentToWebViewHostActivity(
                                            context.getString(R.string.punch_window_info_url),
                                            context.getString(R.string.punch_window_info_title_plural)
                                        )
                                )
                        })
                ),
                false
            )
        } else {
            // Only the visibility changes on this path, so any text set by an earlier call stays
            // in place while hidden.
            this.visibility = GONE
        }
    }

    private fun isShowPunchWindowInfoSection(job: JobModel?): Boolean {
        // A null minute count becomes 0 and fails the check, and a null isJobRequest counts as not
        // a request.
        return (job?.punchWindowDurationMinutes ?: 0) > 0 && job?.isJobRequest != true
    }
}
