/*
 * Fills a job's date-and-time card from a JobModel. It shows a month and day badge from the start
 * time and a "start - end | pay" line. It also sets the container background, shows or hides a
 * check icon depending on completion or approval, and fills an unpaid-breaks line. All rendering
 * happens in setValueAndVisible, which calls the base class first and then makes the view visible.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import com.landevo.R
import com.landevo.databinding.NewJobDetailDateTimeViewBinding
import com.landevo.models.JobModel
import com.landevo.utils.DateUtil
import com.landevo.utils.KotlinUtils
import com.landevo.utils.PayUtils
import com.landevo.utils.gone
import com.landevo.utils.setDefaultIfNull
import com.landevo.utils.visible
import java.util.Locale

class PostAcceptJobDetailsDateTimeView : BaseJobDetailChildView {

    /**
     * The binding inflates the layout and attaches it to this view as a property initializer, so
     * the child views exist before setValueAndVisible can run.
     */
    private val binding : NewJobDetailDateTimeViewBinding =
        NewJobDetailDateTimeViewBinding.inflate(LayoutInflater.from(context),this,true)

    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)
    constructor(context: Context, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : super(context)

    override fun setValueAndVisible(job: JobModel?) {
        super.setValueAndVisible(job)
        visibility = VISIBLE
        // Upper-casing with Locale.US keeps the month text independent of the device locale; the
        // safe call passes null through when getMonthString returns null.
        binding.tvJobDetailsMonth.text = DateUtil.getMonthString(job?.startTimeIsoDate, context.getString(R.string.ellipsis_character))?.uppercase(Locale.US)
        binding.tvJobDetailsDate.text = DateUtil.getDateString(job?.startTimeIsoDate, "")

        // Both times use a 12-hour pattern, so a 14:30 start renders like 2:30 PM; a missing ISO
        // date skips the formatter and leaves the value null.
        val jobStartTime = job?.startTimeIsoDate?.run {
            KotlinUtils.getFormattedDate(this, "h:mm a")
        }
        val endTime = job?.endTimeIsoDate?.run {
            KotlinUtils.getFormattedDate(this, "h:mm a")
        }

        var jobTimeAndPayRate = "$jobStartTime - $endTime"

        // Hourly jobs append the rate through the pay_per_hour format; every other case, including
        // a null job, appends the rounded-down flat rate with 0.0 as the default.
        jobTimeAndPayRate = if (job?.isHourlyPay == true) {
            val hourlyPay = String.format(
                context.getString(R.string.pay_per_hour),
                PayUtils.formatCurrencyWithTwoDecimalPlaces(job.jobHourlyPayRate)
            )
           "$jobTimeAndPayRate | $hourlyPay"
        } else {
            "$jobTimeAndPayRate | ${PayUtils.formatCurrencyWithTwoDecimalPlaces(job?.flatPayRateRoundedDown ?: 0.0)}"
        }

        binding.tvTimeAndPay.text = setDefaultIfNull(jobTimeAndPayRate, context.getString(R.string.unable_to_load))

        // Date container background and completion check
        if (job?.isCompletedJob == true || job?.isApprovedJob == true) {
            // Completed or approved jobs show the check icon and the other branch hides it, so a
            // reused view does not keep the icon from a previous job.
            ContextCompat.getDrawable(
                mContext,
                R.drawable.border_rectangle_yellow_rounded_corners
            )?.let { DrawableCompat.setTint(it, ContextCompat.getColor(mContext, R.color.ui_03)) }

            binding.llDateContainer.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.border_rectangle_yellow_rounded_corners
            )

            binding.ivCompleteCheck.visible()
        } else {
            ContextCompat.getDrawable(
                mContext,
                R.drawable.border_rectangle_yellow_rounded_corners
            )?.let { DrawableCompat.setTint(it, ContextCompat.getColor(mContext, R.color.main_theme)) }

            binding.llDateContainer.background = ContextCompat.getDrawable(
                mContext,
                R.drawable.border_rectangle_yellow_rounded_corners
            )

            binding.ivCompleteCheck.gone()
        }

        // A null numberBreaks counts as zero; one or more breaks fill the unpaid_breaks format
        // with the count and breakDuration.
        if ((job?.numberBreaks ?: 0) > 0) {
            binding.tvUnpaidBreaks.text = String.format(
                mContext.resources.getString(R.string.unpaid_breaks),
                job?.numberBreaks,
                job?.breakDuration
            )
        } else {
            binding.tvUnpaidBreaks.gone()
        }

    }

}
