/*
 * Builds a click event for a sign-up action and passes it to the analytics tracker. The category
 * is fixed to sign_up and the outcome is recorded as yes or no.
 */
package com.landevo.feature.signup.usecase

import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils

import java.util.HashMap

import javax.inject.Inject

class TrackOnboardingActionButtonClickEvents @Inject constructor(private val segmentAnalytics: SegmentAnalytics) {

    operator fun invoke(
        name: String,
        label: String?,
        isSuccessFul: Boolean,
        message: String?
    ) {
        val valueMap: MutableMap<String, String?> = HashMap()
        valueMap["name"] = name
        valueMap["category"] = "sign_up"
        valueMap["label"] = label
        if (isSuccessFul) {
            valueMap["result"] = "yes"
        } else {
            valueMap["result"] = "no"
        }
        // The message key is added only when the helper finds text in the message, so a null or
        // empty message leaves the key out of the event.
        if (!KotlinUtils.textIsEmptyOrNull(message)) {
            valueMap["message"] = message
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, valueMap)
    }

}
