/*
 * Builds the location panel parameters for job details. It returns null for active jobs, and also
 * for posted, unassigned or unfilled jobs when the user is pending a background check. Otherwise
 * it joins address, city, state code and zip into one line. It also formats the distance from the
 * current device location with the localized miles unit.
 */
package com.landevo.feature.job.detail

import com.landevo.R
import com.landevo.common.ResourceResolver
import com.landevo.feature.job.detail.view.JobLocationUiParameters
import com.landevo.models.JobModel
import com.landevo.repository.UserRepository
import com.landevo.utils.KotlinUtils
import com.landevo.utils.NumberUtils
import com.landevo.utils.PermissionManager
import com.landevo.utils.toLatLng
import javax.inject.Inject

class GetJobDetailLocationUiParamsUseCase @Inject constructor(
    private val userRepository: UserRepository,
    private val resourceResolver: ResourceResolver,
    private val permissionManager: PermissionManager,
) {

    operator fun invoke(value: JobModel?, onGetDirectionsClick: () -> Unit): JobLocationUiParameters? {
        value?.also { job ->
            val user = userRepository.getUser()!!
            if (!job.isActiveJob
                && (!user.isPendingBackgroundCheck || user.isPendingBackgroundCheck && !job.isPostedJob
                        && !job.isUnassignedJob && !job.isUnfilledJob)
            ) {

                // The line is built right to left: zip first, then the state is prepended, then
                // the city. For example, city Austin, state TX and zip 78701 give "Austin, TX
                // 78701".
                var statzip = job.zip

                // add the state to string
                if (KotlinUtils.textIsNotEmpty(job.stateCode)) {
                    // now set city, statecode, and zip
                    statzip = when (KotlinUtils.textIsNotEmpty(statzip)) {
                        true -> "${job.stateCode} $statzip"
                        else -> job.stateCode
                    }
                }

                // add the city to the string
                if (KotlinUtils.textIsNotEmpty(job.city)) {
                    // now set city, statecode, and zip
                    statzip = when (KotlinUtils.textIsNotEmpty(statzip)) {
                        true -> "${job.city}, $statzip"
                        else -> job.city
                    }
                } else if (!KotlinUtils.textIsNotEmpty(statzip)) {
                    // set to empty string instead of null
                    statzip = ""
                }

                // Null when no current location is known, which leaves the distance out of the
                // parameters.
                val distance = permissionManager.getLocationValue()?.let { current ->
                    NumberUtils.formatDistanceStringFromNumber(
                        job.calculateDistance(current.latitude, current.longitude).toDouble(),
                        resourceResolver.getString(R.string.miles_text)
                    )
                }

                return JobLocationUiParameters(
                    jobLocation = job.getLatLng(),
                    currentLocation = permissionManager.getLocationValue()?.toLatLng(),
                    employerLogo = job.employer.logoURL,
                    onGetDirectionsClick = onGetDirectionsClick,
                    venue = job.venue,
                    location = "${job.address}, ${statzip}",
                    market = job.market,
                    distance = distance
                )
            }
        }
        // Reached for a null job or when the visibility check fails.
        return null
    }
}
