/*
 * Builds the My Jobs cell model for a job, switching several fields on whether it is the currently
 * requested job, and formats its fixed start–end time text.
 */
package com.landevo.feature.job.my.model

import com.landevo.R
import com.landevo.base.JobState
import com.landevo.common.ResourceResolver
import com.landevo.feature.common.view.JobCellModel
import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.PayUtils

fun JobModel.toJobCellModel(
  hasSeparator: Boolean,
  resourceResolver: ResourceResolver
): JobCellModel {
  // The job is the one currently requested by the user.
  val isApplied = currentJobRequestId == id
  // The requested job shows its own hourly rate; others use getWageForMyJobsPage with the
  // pay-per-hour template.
  val wageText = if (isApplied)
    resourceResolver.getString(R.string.pay_per_hour, PayUtils.formatCurrency(jrHourlyPayRate))
  else
    getWageForMyJobsPage(resourceResolver.getString(R.string.pay_per_hour))
  val businessLogo = employer?.logoURL
  // Tryout jobs wrap a non-blank business name in the tryout string; a missing employer or name
  // yields an empty string.
  val businessName = employer?.businessName?.let {
    if (isTryout && !it.isBlank()) resourceResolver.getString(R.string.tryout, it)
    else it
  } ?: ""
  val fixedJobTimeRange = getFixedJobTimeRange(this)
  val isMultiday = isMultiDay
  val category = category ?: ""
  val distanceWithUnitText = NumberUtils.formatDistanceStringFromNumber(distanceFromUser.toDouble(),
      resourceResolver.getString(R.string.miles_text))
  val estimatedPayText = if (isApplied) resourceResolver.getString(
      R.string.nearby_job_estimated_pay,
      PayUtils.formatCurrencyWithTwoDecimalPlaces(getJobTotalEstimatedPay())
  ) else null
  val jobBonusText = if (isShowJobBonusOnMyJobs || isApplied)
    flatBonusWithoutTrailingZeros else null
  // Shadows the model's jobState: the requested job shows no state, and later lines use
  // this.jobState to reach the model's value.
  val jobState: JobState? = if (isApplied) null else jobState
  // A positive paymentId gives the approved label, otherwise pending; either label is shown only
  // for APPROVED or COMPLETED jobs.
  val paymentStatusText = if (paymentId > 0)
    resourceResolver.getString(R.string.job_cell_approved)
  else
    resourceResolver.getString(R.string.job_cell_pending)
  val isPaymentStatusVisible = this.jobState === JobState.APPROVED || this.jobState === JobState.COMPLETED
  val paymentStatusLabelText = if (isPaymentStatusVisible) paymentStatusText else null
  val pinColor = pinColour
  // Pin color is passed only for the requested job; otherwise null.
  val pinColorValue: String? = if (!isApplied || pinColor == null) null else pinColor

  return JobCellModel(
      hasSeparator, businessLogo, businessName, fixedJobTimeRange, isMultiday, category,
      distanceWithUnitText, wageText, estimatedPayText, jobBonusText, false,
      jobState, paymentStatusLabelText, isApplied, pinColorValue
  )
}

private fun getFixedJobTimeRange(jobModel: JobModel):String {
  val fixedStartTime = jobModel.startTimeIsoDate?.let {
    KotlinUtils.getFormattedDate(it, "MMM dd, h:mm a")
  }
  val fixedEndTime = jobModel.endTimeIsoDate?.let {
    KotlinUtils.getFormattedDate(it, "h:mm a")
  }
  // The start carries month, day and time, the end only time, joined by an en dash.
  return String.format("%1\$s – %2\$s", fixedStartTime, fixedEndTime)
}
