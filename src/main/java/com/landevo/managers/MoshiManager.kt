package com.landevo.managers

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.landevo.feature.job.detail.model.JobActionErrorModel
import com.landevo.models.JobModel
import com.landevo.models.UserModel
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The app's shared Moshi adapters for code that parses JSON by hand; each is built on first use.
 */
@Singleton
class MoshiManager @Inject constructor(val moshi: Moshi) {
    val jobModelAdapter: JsonAdapter<JobModel> by lazy { moshi.adapter(JobModel::class.java) }

    val userModelAdapter: JsonAdapter<UserModel> by lazy { moshi.adapter(UserModel::class.java) }

    val jobActionErrorModelAdapter: JsonAdapter<JobActionErrorModel> by lazy {
        moshi.adapter(JobActionErrorModel::class.java)
    }
}
