/*
 * Pairs a job's display cell data with the underlying job record.
 */
package com.landevo.feature.job.my.model

import com.landevo.feature.common.view.JobCellModel
import com.landevo.models.JobModel

data class MyJobModel(val jobCellModel: JobCellModel, val jobModel: JobModel)
