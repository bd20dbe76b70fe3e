/*
 * Wraps the Places SDK client in RxJava types, for autocomplete queries limited to US results and
 * for place lookups by ID. Each call starts a Task on the client and sends its success or failure
 * into a new PublishSubject. It then returns the subject's first item, guarded by a 60-second
 * timeout. The autocomplete builder and its session token are kept across calls, and each new
 * query cancels the token source of the query before it.
 */
package com.landevo.feature.findwork.search.data

import android.content.Context
import com.google.android.gms.tasks.CancellationTokenSource
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.PlacesClient
import com.landevo.R
import dagger.hilt.android.qualifiers.ApplicationContext
import io.reactivex.rxjava3.core.Maybe
import io.reactivex.rxjava3.core.Single
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * Number of seconds either returned Rx type waits for the SDK result before it fails with a
 * timeout error.
 */
private const val TIMEOUT_DURATION = 60L

class PlacesRepository @Inject constructor(
    @ApplicationContext context: Context
) {
    /**
     * Shared builder used by autoPredict, which sets a new query and cancellation token on it each
     * call; its session token is created once per repository, so every query built from it carries
     * the same token.
     */
    private val request = FindAutocompletePredictionsRequest.builder()
        .setCountries("us")
        .setSessionToken(AutocompleteSessionToken.newInstance())

    private val addressRequest = FindAutocompletePredictionsRequest.builder()
        .setCountries("us")
        .setSessionToken(AutocompleteSessionToken.newInstance())

    private var cancellationTokenSource: CancellationTokenSource? = null

    private val cache = HashMap<String, Place>()

    private val mPlacesClient: PlacesClient

    init {
        // Places is initialized once per process, so later instances skip this and only create
        // their own client.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(context, context.getString(R.string.map_api_key))
        }

        mPlacesClient = Places.createClient(context)
    }

    // Cancels previous request if needed. Always use TokenSource!
    fun autoPredict(input: String): Maybe<List<AutocompletePrediction>> {
        // The earlier request is cancelled before the builder gets the new token, so only the
        // newest query is left running.
        cancellationTokenSource?.cancel()
        val source = CancellationTokenSource()

        request.setCancellationToken(source.token)
        cancellationTokenSource = source

        // A fresh subject per call keeps one query's results or errors from reaching subscribers
        // of another.
        val queryPublishSubject = PublishSubject.create<List<AutocompletePrediction>>()
        request.setQuery(input)
        mPlacesClient.findAutocompletePredictions(request.build())
            .addOnSuccessListener { response ->
                queryPublishSubject.onNext(response.autocompletePredictions)
            }
            .addOnFailureListener { error ->
                queryPublishSubject.onError(error)
            }

        // firstElement turns the first prediction list into a Maybe, a listener failure arrives as
        // onError, and no result within the timeout ends with a timeout error.
        return queryPublishSubject.timeout(TIMEOUT_DURATION, TimeUnit.SECONDS).firstElement()
    }

    /**
     * The default field list asks only for ID, formatted address and location; callers that need
     * more must pass their own list.
     */
    fun fetchPlace(placeId: String, placeFields: List<Place.Field> = listOf(Place.Field.ID, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION)): Single<Place> {
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        val fetchPlacePublishSubject = PublishSubject.create<Place>()

        mPlacesClient.fetchPlace(request)
            .addOnSuccessListener { response ->
                fetchPlacePublishSubject.onNext(response.place)
            }
            .addOnFailureListener { error ->
                fetchPlacePublishSubject.onError(error)
            }

        // Uses the same subject-and-timeout pattern as autoPredict, but toSingle makes the caller
        // get either a Place or an error.
        return fetchPlacePublishSubject.timeout(TIMEOUT_DURATION, TimeUnit.SECONDS).firstElement().toSingle()
    }
}
