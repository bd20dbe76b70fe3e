package com.landevo.feature.job.detail

/**
 * Saved state keys for the job and query; they must stay stable between save and restore.
 */
private const val INSTANCE_JOB = "INSTANCE_JOB"
private const val INSTANCE_QUERY = "INSTANCE_QUERY"
