/*
 * Fills a job-detail cell with the shift date, the time range, any unpaid breaks and the estimated
 * total pay, and makes an info icon open a payment details bottom sheet. setValue drives
 * everything: it hands the job to the base class, writes the date from getDateString, writes the
 * times and breaks directly, then calls setUpTotalEstimatedPay, which also attaches the icon
 * listener. Multi-day job requests take their own branch in both the date and the pay logic. That
 * branch reads currentMultiDayJob and multiDayJobsList instead of the job's own dates and pay.
 */
package com.landevo.feature.job.detail.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.navigation.findNavController
import com.landevo.R
import com.landevo.databinding.JobDetailDateTimeViewLayoutBinding
import com.landevo.feature.job.detail.JobDetailFragmentDirections
import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.StringUtils
import com.landevo.utils.gone
import org.apache.commons.lang3.time.DateUtils

class JobDetailsDateTimeView : BaseJobDetailChildView {
  constructor(context: Context) : super(context)
  constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
  constructor(
    context: Context, attrs: AttributeSet, defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr)

  /**
   * Property initialisers run after whichever super constructor was used, so the layout is
   * inflated and attached for all three constructors.
   */
  private val binding: JobDetailDateTimeViewLayoutBinding =
    JobDetailDateTimeViewLayoutBinding.inflate(LayoutInflater.from(context), this, true)

  override fun setValue(job: JobModel?) {
    super.setValue(job)

    binding.tvJobDate.text = getDateString(job)
    // Produces text such as "9:00 AM – 5:00 PM", with an en dash between the two times.
    binding.tvJobTime.text =
      job?.getFormattedStartDate("h:mm a") + " \u2013 " + job?.getFormattedEndDate("h:mm a")

    // Kotlin parses this as (numberBreaks ?: 0) > 0, so a null job or a null count hides the row.
    // For example, 2 breaks with a breakDuration of 30 fill the unpaid_breaks format with 2 and
    // 30.
    if (job?.numberBreaks ?: 0 > 0) {
      binding.tvJobUnpaidBreaks.text = String.format(
        context.resources.getString(R.string.unpaid_breaks),
        job?.numberBreaks,
        job?.breakDuration
      )
    } else {
      binding.tvJobUnpaidBreaks.gone()
    }

    setUpTotalEstimatedPay(job)
  }

  private fun addInfoIconClickListener(job: JobModel?) {
    // Each call replaces the previous listener, so a click navigates with the job from the latest
    // setValue.
    binding.tvJobEstimatedPayInfoIcon.setOnClickListener {
      findNavController().navigate(
        JobDetailFragmentDirections
          .actionJobDetailFragmentToPaymentDetailsBottomSheetDialog()
          .setJob(job)
      )
    }
  }

  /*
      Get Date string for single day event
      ex. Fri, Feb 14

      Get Date string for Multi day event
      ex.
      1. if first event , sep 2 and last event sep 2 , show only 1 date
  */
  private fun getDateString(job: JobModel?): String {
    var dateStr = ""
    // The range logic applies only when the job is both a job request and multi-day. Every other
    // case uses just the start date.
    if (job != null && job.isJobRequest && job.isMultiDay) {
      val formattedStartDate = job.getFormattedStartDate("EEE, MMM d")
      // A one-entry list shows the job's own start date, with no range.
      if (job.multiDayJobsList?.size == 1) {
        dateStr = formattedStartDate
      } else {
        // If it has mulitple Jobs
        val startDateStr = if (job.currentMultiDayJob?.startTimeIsoDate != null)
          // The range begins at currentMultiDayJob's start, not at the job's own start date. If
          // that start is missing, this part is empty.
          KotlinUtils.getFormattedDate(job.currentMultiDayJob!!.startTimeIsoDate, "EEE, MMM d")
            .orEmpty()
        else ""
        var lastEndDateStr = ""

        // Only want to show last date (end date)
        val lastEndDate = job.multiDayJobsList?.get((job.multiDayJobsList?.size ?: 0) - 1)


        // If multi day jobs duration is > 0 then show the date range
        if (lastEndDate?.duration != null) {
          dateStr = startDateStr
          if (lastEndDate.duration > 0) {
            // The end is that entry's start plus its duration in minutes. For example, Sep 4 at
            // 22:00 plus 240 minutes ends on Sep 5.
            lastEndDateStr = StringUtils.formatDateToString(
              DateUtils.addMinutes(
                lastEndDate.startTimeIsoDate,
                lastEndDate.duration
              ), "EEE, MMM d"
            )
            // The formatted labels are compared, ignoring case, so any two instants on the same
            // calendar day count as equal.
            if (!startDateStr.equals(lastEndDateStr, ignoreCase = true)) {
              dateStr = "$startDateStr \u2013 $lastEndDateStr"
            }
          }
        }
      }
    } else {
      // A null job gives an empty string.
      val formattedStartDate = job?.getFormattedStartDate("EEE, MMM d")
      dateStr = formattedStartDate ?: ""
    }
    return dateStr
  }

  /*===========================================================================================
  SETTING UP VIEWS
  ===========================================================================================*/
  private fun setUpTotalEstimatedPay(job: JobModel?) {

    // Multi-day requests show currentMultiDayJob's pay without zero decimals, while all other jobs
    // show the job's two-decimal total. Both go through the same string resource.
    val totalEstimatedPay = if (job != null && job.isJobRequest && job.isMultiDay) {
      // Multi day job request, check which job we're on
      val mCurrentMultiDay = job.currentMultiDayJob
      context.getString(
        R.string.job_details_estimated_total_pay_amount,
        mCurrentMultiDay?.totalEstimatedPayCurrencyNoZeroDecimal
      )
    } else {
      // regular job or single day job request
      context.getString(
        R.string.job_details_estimated_total_pay_amount,
        job?.totalEstimatedPayCurrencyWithTwoDecimals
      )
    }

    binding.tvJobEstimatedPay.text = totalEstimatedPay

    addInfoIconClickListener(job)
  }
}
