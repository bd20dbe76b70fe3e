/*
 * Lists the job's required badges whose id is absent from the current user's badges, skipping
 * ONBOARD badges. A null required list yields an empty result; a null user or badge list marks
 * every non-ONBOARD badge missing.
 */
package com.landevo.feature.job.acceptance.usecase

import com.landevo.models.BadgeModel
import com.landevo.models.BadgeType
import com.landevo.models.JobModel
import com.landevo.repository.UserRepository

import javax.inject.Inject

class GetUserMissingBadgesUseCaseSync @Inject constructor(
    val userRepository: UserRepository,
) {
    operator fun invoke(jobModel: JobModel): List<BadgeModel> = jobModel.requiredBadges?.filter { requiredBadge ->
        userRepository.getUser()?.badges?.find { it.id == requiredBadge.id } == null &&
            requiredBadge.badgeType != BadgeType.ONBOARD
    } ?: emptyList()
}
