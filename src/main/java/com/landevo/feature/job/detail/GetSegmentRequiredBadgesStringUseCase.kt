/*
 * Sorts the required badge ids and joins them with the default ", " separator; a null job or badge
 * list returns null.
 */
package com.landevo.feature.job.detail

import com.landevo.models.JobModel
import javax.inject.Inject

class GetSegmentRequiredBadgesStringUseCase @Inject constructor() {

    operator fun invoke(job: JobModel?): String? {
        return job?.requiredBadges
            ?.map { it.id }
            ?.sorted()
            ?.joinToString()
    }
}
