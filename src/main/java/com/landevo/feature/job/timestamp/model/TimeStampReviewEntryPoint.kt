/*
 * Enumerates two fixed entry points, both from job details, into timestamp review.
 */
package com.landevo.feature.job.timestamp.model

enum class TimeStampReviewEntryPoint {
    JOB_DETAILS_TIMESTAMP,
    JOB_DETAILS_COMPLETE_JOB
}
