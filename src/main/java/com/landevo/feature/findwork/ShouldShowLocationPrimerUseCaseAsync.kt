/*
 * Decides at most once per instance whether to show a location primer, and returns a Maybe that is
 * either empty or holds the primer type. Without location permission, FIRST_TIME is emitted only
 * if the repository flag shows it has not been shown yet. With background permission, nothing is
 * emitted. Otherwise the code waits for a jobs list that holds an in-progress or filled job and
 * emits DIALOG.
 */
package com.landevo.feature.findwork

import com.landevo.feature.findwork.data.FindWorkSignedInRepository
import com.landevo.managers.MyJobsManager
import com.landevo.utils.PermissionManager
import io.reactivex.rxjava3.core.Maybe
import javax.inject.Inject

class ShouldShowLocationPrimerUseCaseAsync @Inject constructor(
    private val permissionManager: PermissionManager,
    private val localConfigRepository: FindWorkSignedInRepository,
    private val jobsManager: MyJobsManager
) {
    /**
     * The flag is set before any check, so every call after the first returns empty, even when the
     * first call returned empty.
     */
    private var hasShownPrimerAlready = false

    operator fun invoke(): Maybe<LocationPrimerType> {
        if (hasShownPrimerAlready) {
            return Maybe.empty()
        }
        hasShownPrimerAlready = true
        if (!permissionManager.checkLocationPermission()) {
            return if (!localConfigRepository.hasShowedRequestLocationActivity) {
                // Setting the repository flag here means a second FIRST_TIME is blocked, even
                // across instances that share the repository.
                localConfigRepository.hasShowedRequestLocationActivity = true
                Maybe.just(LocationPrimerType.FIRST_TIME)
            } else {
                Maybe.empty()
            }
        }

        if (permissionManager.checkBackgroundLocationPermission()) {
            return Maybe.empty()
        }

        // Lists with no in-progress or filled job emit nothing. firstElement therefore waits for
        // the first qualifying list, or completes empty if the source ends first.
        return jobsManager.getJobsListObservable()
            .flatMapMaybe { jobsList ->
                if (jobsList.any { it.isInProgressJob || it.isFilledJob }) Maybe.just(LocationPrimerType.DIALOG) else Maybe.empty()
            }
            .firstElement()
    }

    /**
     * FIRST_TIME is chosen only when location permission is missing. DIALOG is chosen only when
     * background permission is missing and a relevant job exists.
     */
    enum class LocationPrimerType {
        FIRST_TIME, DIALOG
    }
}
