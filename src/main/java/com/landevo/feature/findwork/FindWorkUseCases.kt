/*
 * Helpers for the find-work screen that turn a sort type into the string sent with analytics and
 * job-detail navigation, send page-view events labelled by bottom sheet state, and convert a
 * nearby-job API item into the JobCellModel shown in lists and the map carousel. labelForState is
 * the shared mapping from bottom sheet state to label, used both here and by the view model's
 * getLabel.
 */
package com.landevo.feature.findwork

import com.google.android.gms.maps.model.LatLng
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.common.view.JobCellModel
import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.ExcludeFromJacocoGeneratedReport
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.PayUtils

private const val DEFAULT_RADIUS = 75.0
private const val METERS_TO_MILES_FACTOR = 0.000621371192

/**
 * WEST_COAST and EAST_COAST are the two points the view model includes to build the UNITED_STATES
 * camera bounds.
 */
val WEST_COAST = LatLng(41.21564821918233, -125.48579326910756)
val EAST_COAST = LatLng(43.74312325005066, -65.80805948375088)

@ExcludeFromJacocoGeneratedReport
fun getSegmentSortType(sortType: NearbyJobRequestSortType): String {
  // The when is exhaustive over the enum, so adding a sort type fails to compile until it gets a
  // string here.
  return when (sortType) {
    NearbyJobRequestSortType.DISTANCE -> "closest"
    NearbyJobRequestSortType.HIGHEST_TOTAL_PAY -> "total_pay"
    NearbyJobRequestSortType.HIGHEST_HOURLY_PAY -> "hourly_pay"
    NearbyJobRequestSortType.START_TIME -> "start_date"
  }
}

@ExcludeFromJacocoGeneratedReport
fun reportPageView(page: String, bottomSheetState: Int, segmentAnalytics: SegmentAnalytics) {
  // Converts the int state to a label first, so a collapsed sheet reports "map_view".
  reportPageView(page, labelForState(bottomSheetState), segmentAnalytics)
}

@ExcludeFromJacocoGeneratedReport
fun reportPageView(page: String, label: String, segmentAnalytics: SegmentAnalytics) {
  // Each page-view event always carries the fixed category "find_work" next to the page and label.
  segmentAnalytics.trackingSegmentObject(
    AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
    hashMapOf(
      "page" to page,
      "category" to "find_work",
      "label" to label
    )
  )
}

/**
 * Transform a [NearbyJobAPIResponseModel.NearbyJobRequestsModel] to a [JobCellModel].
 */
fun NearbyJobAPIResponseModel.NearbyJobRequestsModel.toJobCellModel(
  hasSeparator: Boolean,
  resourceResolver: ResourceResolver,
  isCardView: Boolean = false
): JobCellModel {
  with(this) {
    val logoMediumUrl: String = employer.logoMediumUrl
    // The tryout wrapper applies only when isTryout is exactly true and the name is not blank; a
    // null isTryout or a blank name keeps the name unchanged.
    val businessName: String = employer.businessName.run {
      when {
        isTryout == true && isNotBlank() ->
          resourceResolver.getString(R.string.tryout, this)
        else -> this
      }
    }
    val fixedJobTimeRange: String = getFixedJobTimeRange()
    // A null isMultiDay is treated as a single-day job.
    val multiDay: Boolean = isMultiDay ?: false
    val category = category
    val distanceString = NumberUtils.formatDistanceStringFromNumber(
      distanceInMiles,
      resourceResolver.getString(R.string.miles_text)
    )
    // Stays null when there is no hourly rate, so the cell gets no hourly text instead of a
    // formatted zero.
    val payPerHour: String? = hourlyPayRate?.let {
      resourceResolver.getString(R.string.pay_per_hour, PayUtils.formatCurrency(hourlyPayRate))
    }
    val flatRateBonus: String? = PayUtils.formatWithNoZeroDecimalCurrency(this.flatRateBonus)
    // The estimate is converted to Double and formatted with two decimals before being put into
    // the localized template.
    val estimatedPay: String? = totalEstimatedPay?.let {
      resourceResolver.getString(
        R.string.nearby_job_estimated_pay,
        PayUtils.formatCurrencyWithTwoDecimalPlaces(it.toDouble())
      )
    }
    val pinColour: String? = pinColour

    return JobCellModel(
      hasSeparator = hasSeparator,
      logoUrl = logoMediumUrl,
      businessName = businessName,
      jobTimingString = fixedJobTimeRange,
      isMultiDay = multiDay,
      category = category,
      distance = distanceString,
      hourlyRate = payPerHour,
      totalEstimate = estimatedPay,
      bonus = flatRateBonus,
      isCardView = isCardView,
      pinColor = pinColour
    )
  }
}

/**
 * The start is formatted with month, day and time, the end with the time of day only, and the two
 * are joined by an en dash.
 */
private fun NearbyJobAPIResponseModel.NearbyJobRequestsModel.getFixedJobTimeRange() =
  String.format(
    "%1\$s – %2\$s",
    startTimeUtcIso?.let { KotlinUtils.getFormattedDate(it, "MMM dd, h:mm a") },
    endTimeUtcIso?.let { KotlinUtils.getFormattedDate(it, "h:mm a") }
  )

/***************
 * UTILS
 ***************/

@ExcludeFromJacocoGeneratedReport
fun labelForState(bottomSheetState: Int): String = when (bottomSheetState) {
  // Expanded maps to the list view and collapsed to the map view; every other state, such as
  // half-expanded, counts as the split view.
  BottomSheetBehavior.STATE_EXPANDED -> "list_view"
  BottomSheetBehavior.STATE_COLLAPSED -> "map_view"
  else -> "split_view"
}
