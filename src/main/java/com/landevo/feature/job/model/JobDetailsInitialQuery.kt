/*
 * Bundles optional inputs, each defaulted so callers set only what they have; being Serializable,
 * it can travel as one value.
 */
package com.landevo.feature.job.model

import com.landevo.models.JobModel

import java.io.Serializable

data class JobDetailsInitialQuery constructor(
    val deeplink: String? = null,
    val startFrom: Int = -1,
    val sort: String = "none",
    val returnUrl: String? = null,
    val jrId: Long? = null,
    val jobId: Long? = null,
    val mdjId: Int? = null,
    val job: JobModel? = null,
) : Serializable
