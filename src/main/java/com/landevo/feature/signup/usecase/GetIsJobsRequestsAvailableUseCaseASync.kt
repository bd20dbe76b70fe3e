/*
 * Queries the server for nearby jobs at a given position, ordered by start time ascending. The
 * request runs on the IO scheduler and its response is delivered unchanged on the Android main
 * thread.
 */
package com.landevo.feature.signup.usecase

import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.feature.findwork.model.NearbyJobsSortOrder
import com.landevo.network.InternalApi
import com.landevo.repository.UserRepository
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.schedulers.Schedulers
import javax.inject.Inject

class GetIsJobsRequestsAvailableUseCaseASync @Inject constructor(
    val internalApi: InternalApi,
    val userRepository: UserRepository
) {
    /**
     * Latitude and longitude are passed to the API as given, with no range check here.
     */
    fun invoke(latitude: Double, longitude: Double): Single<NearbyJobAPIResponseModel> {
        return internalApi
            .nearbyJobs(
                latitude,
                longitude,
                sort = NearbyJobRequestSortType.START_TIME.field,
                order = NearbyJobsSortOrder.ASCENDING.field
            )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .flatMap {
                // Re-wrapping the value in a Single passes the response through unchanged.
                Single.just(it)
            }
    }
}
