/*
 * Fetches nearby jobs from the internal API page by page and keeps the accumulated, de-duplicated
 * list in memory, together with a job count published to subscribers. getJobsData starts a fresh
 * search and records the request. loadNextPage then follows the server's next-page hash and
 * appends results, failing with NoNextPageException when there is no hash. Both paths update the
 * count and the hash inside their map step, so state changes only when the returned stream is
 * subscribed and succeeds. reset clears the cached list, hash and count.
 */
package com.landevo.feature.findwork.data

import com.landevo.feature.findwork.model.NearbyJobAPIResponseModel
import com.landevo.feature.findwork.model.NearbyJobRequestSortType
import com.landevo.feature.findwork.model.NearbyJobsFiltersModel
import com.landevo.feature.findwork.model.NearbyJobsRequestModel
import com.landevo.feature.findwork.model.NearbyJobsSortOrder
import com.landevo.network.InternalApi
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Observable
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.BehaviorSubject
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NearbyJobsRepository @Inject constructor(
    private val internalApi: InternalApi
) {

    /**
     * Null means either no search has run yet or the last response reported no further page.
     */
    private var nextPageHash: String? = null
    private var nearbyJobsData = ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>()
    var filter = NearbyJobsFiltersModel()
    val sortType
        get() = filter.sortType

    /**
     * Each pair is a total plus whether the server marked it as overflowing. Being a
     * BehaviorSubject, it hands new subscribers the latest pair at once.
     */
    private val jobCountSubject = BehaviorSubject.create<Pair<Int, Boolean>>()
    var jobCount: Pair<Int, Boolean> = Pair(0, false)
        private set(value) {
            field = value
            jobCountSubject.onNext(value)
        }

    var lastRequestModel: NearbyJobsRequestModel? = null
        private set


    init {
        // The property initializer bypasses the setter, so the starting pair is pushed here by
        // hand.
        jobCountSubject.onNext(Pair(0, false))
    }

    companion object {
        const val PAGE_SIZE = 30
    }

    fun reset() {
        nextPageHash = null
        nearbyJobsData.clear()
        jobCount = Pair(0, false)
    }

    /**
     * Loads the next page results.
     * If there is no next page data, then an error is returned, so components can check
     * if there are any more pages before making the call.
     */
    fun loadNextPage(): Maybe<ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>> {
        // The hash is read when loadNextPage is called, not when the Maybe is subscribed.
        return nextPageHash?.let {
            return@let internalApi.nearbyJobs(
                nextPage = it
            ).map { response ->
                response.meta.total?.let { total ->
                    jobCount = Pair(total, response.meta.isOverflow ?: false)
                }
                nextPageHash = response.meta.nextPage
                setupData(isFirstCall = false, newData = ArrayList(response.jobRequests))
                nearbyJobsData
            }.toMaybe()
        } ?: Maybe.error(NoNextPageException())
    }

    /**
     * Can be used later to check if there is a next page or not.
     */
    fun hasNextPage(): Boolean {
        return nextPageHash != null
    }

    private fun loadNearbyJobs(
        latitude: Double,
        longitude: Double,
        radius: Double,
        searchSortBy: NearbyJobRequestSortType,
        userLatitude: Double?,
        userLongitude: Double?,
        limit: Int
    ): Single<ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>> {

        return internalApi.nearbyJobs(
            latitude = latitude,
            longitude = longitude,
            radius = radius.toInt(),
            limit = limit,
            userLatitude = userLatitude,
            userLongitude = userLongitude,
            sort = searchSortBy.field,
            order = getSortOrder(searchSortBy).field
        ).map { response ->
            response.meta.total?.let { total ->
                jobCount = Pair(total, response.meta.isOverflow ?: false)
            }
            nextPageHash = response.meta.nextPage
            setupData(isFirstCall = true, newData = ArrayList(response.jobRequests))
            nearbyJobsData
        }
    }

    fun getJobsData(requestModel: NearbyJobsRequestModel): Single<ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>> {
        lastRequestModel = requestModel
        // Clearing the hash makes hasNextPage false until the first page answers.
        nextPageHash = null
        return loadNearbyJobs(
            requestModel.searchLatitude,
            requestModel.searchLongitude,
            requestModel.searchRadius,
            sortType,
            requestModel.userLatitude,
            requestModel.userLongitude,
            PAGE_SIZE
        )
    }

    fun getAvailableJobsCountStream(): Observable<Pair<Int, Boolean>> = jobCountSubject

    private fun setupData(
        isFirstCall: Boolean,
        newData: ArrayList<NearbyJobAPIResponseModel.NearbyJobRequestsModel>
    ) {
        // A first page replaces the list with the new one, while later pages append to it.
        if (isFirstCall) {
            nearbyJobsData.clear()
            nearbyJobsData = newData
        } else {
            nearbyJobsData.addAll(newData)
        }

        filterOutDuplicateJobRequests()
    }

    private fun filterOutDuplicateJobRequests() {
        val all = hashSetOf<Long?>()
        // HashSet.add returns false for an id already seen, so only the first job with each id is
        // kept. For example, ids 1, 2, 1 become 1, 2, and all null ids collapse into one.
        val output = nearbyJobsData.filter { all.add(it.id) }
        nearbyJobsData.clear()
        nearbyJobsData.addAll(output)
    }

    /**
     * Configure sort order depending on the [searchSortBy].
     */
    private fun getSortOrder(searchSortBy: NearbyJobRequestSortType): NearbyJobsSortOrder {
        // Wage sorts descend so the highest pay comes first, and every other sort ascends.
        return if (searchSortBy.isSortByWage()) NearbyJobsSortOrder.DESCENDING
        else NearbyJobsSortOrder.ASCENDING
    }

    class NoNextPageException : Exception()
}
