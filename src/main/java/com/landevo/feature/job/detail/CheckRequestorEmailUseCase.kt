/*
 * True only when the job has an employer whose email is non-empty text; a null job gives false.
 */
package com.landevo.feature.job.detail

import com.landevo.models.JobModel
import com.landevo.utils.KotlinUtils
import javax.inject.Inject

class CheckRequestorEmailUseCase @Inject constructor() {

    operator fun invoke(job: JobModel?): Boolean {
        return job?.employer != null && KotlinUtils.textIsNotEmpty(job.employer.email)
    }
}
