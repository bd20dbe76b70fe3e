/*
 * Wraps the Places SDK to turn typed text into US address predictions, and a chosen place ID into
 * city, state, postal code and country. autoPredict blocks its caller until the prediction task
 * ends or 60 seconds pass; Tasks.await throws when called on the main thread. fetchPlace is
 * asynchronous: on success it hands the place to findPlaceDetail, which reverse-geocodes the
 * location on a new thread and reports the first address through the listener on the UI thread.
 * Every autoPredict call reuses the same request builder and its one session token, replacing only
 * the query.
 */
package com.landevo.api

import android.app.Activity
import android.content.Context
import android.location.Address
import android.location.Geocoder
import android.util.Log
import com.google.android.gms.maps.model.RuntimeRemoteException
import com.google.android.gms.tasks.RuntimeExecutionException
import com.google.android.gms.tasks.Task
import com.google.android.gms.tasks.Tasks
import com.google.android.libraries.places.api.Places
import com.google.android.libraries.places.api.model.AutocompletePrediction
import com.google.android.libraries.places.api.model.AutocompleteSessionToken
import com.google.android.libraries.places.api.model.Place
import com.google.android.libraries.places.api.net.FetchPlaceRequest
import com.google.android.libraries.places.api.net.FetchPlaceResponse
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsRequest
import com.google.android.libraries.places.api.net.FindAutocompletePredictionsResponse
import com.google.android.libraries.places.api.net.PlacesClient
import com.landevo.R
import com.landevo.utils.LogUtils
import java.io.IOException
import java.util.Locale
import java.util.concurrent.ExecutionException
import java.util.concurrent.TimeUnit
import java.util.concurrent.TimeoutException

class PlacesAPI(
    val mContext: Context,
    val mPlaceListener: PlacesListener?
) {
    interface PlacesListener {
        /**
         * Each argument may be null when the geocoded address lacks that part; it is only ever
         * invoked from a runOnUiThread block.
         */
        fun placeDetail(city: String?, state: String?, zipCode: String?, country: String?)
    }

    private var mPlacesClient: PlacesClient
    /**
     * Results are limited to the US and to the address type; the session token is created once per
     * instance, so all queries made through this object share it.
     */
    val request: FindAutocompletePredictionsRequest.Builder =
        FindAutocompletePredictionsRequest.builder()
            .setCountries("us")
            .setTypesFilter(listOf("address"))
            .setSessionToken(AutocompleteSessionToken.newInstance())

    init {
        // Initialization is process-wide, so only the first instance supplies the key and later
        // ones just create their own client.
        if (!Places.isInitialized()) {
            Places.initializeWithNewPlacesApiEnabled(mContext, mContext.getString(R.string.map_api_key))
        }
        mPlacesClient = Places.createClient(mContext)
    }

    /**
     * Returns a fresh list copied from the response, or null when the task failed or had not
     * finished; the wait lasts at most 60 seconds.
     */
    fun autoPredict(input: String): ArrayList<AutocompletePrediction>? {
        LogUtils.debug("TAG", "autoPredict input $input")
        // The query stays in the shared builder until the next call sets a new one.
        request.setQuery(input)
        mPlacesClient.findAutocompletePredictions(request.build())
        val task: Task<FindAutocompletePredictionsResponse> =
            mPlacesClient.findAutocompletePredictions(request.build())
        // Await failures are only printed; the task's state is read again below to decide the
        // result.
        try {
            Tasks.await(task, 60, TimeUnit.SECONDS)
        } catch (e: ExecutionException) {
            e.printStackTrace()
        } catch (e: InterruptedException) {
            e.printStackTrace()
        } catch (e: TimeoutException) {
            e.printStackTrace()
        }
        var suggestionsList: ArrayList<AutocompletePrediction>? = null
        try {
            // getResult throws RuntimeExecutionException when the task failed and
            // IllegalStateException when it is still running, for example after the 60-second
            // timeout.
            val findAutocompletePredictionsResponse: FindAutocompletePredictionsResponse =
                task.getResult()
            Log.i(
                "TAG", "Query completed. Received " + findAutocompletePredictionsResponse.autocompletePredictions.size
                        + " predictions."
            )
            suggestionsList =
                ArrayList(findAutocompletePredictionsResponse.autocompletePredictions)
            return suggestionsList
        } catch (runtimeExecutionException: RuntimeExecutionException) {
            Log.e("TAG", "Error getting autocomplete prediction API call", runtimeExecutionException)
        } catch (illegalStateException: IllegalStateException) {
            Log.e("TAG", "Autocomplete prediction task did not complete", illegalStateException)
        }
        // Reached only after one of the caught exceptions, so this returns null.
        return suggestionsList
    }

    /**
     * Returns at once; a successful fetch reaches the listener later, while a failed one is only
     * logged and the listener is not called.
     */
    fun fetchPlace(placeId: String) {
        // LOCATION is the field findPlaceDetail needs for reverse geocoding.
        val placeFields = listOf(
            Place.Field.ID, Place.Field.FORMATTED_ADDRESS, Place.Field.LOCATION
        )
        // Construct a request object, passing the place ID and fields array.
        val request = FetchPlaceRequest.builder(placeId, placeFields).build()
        mPlacesClient.fetchPlace(request)
            .addOnSuccessListener { response: FetchPlaceResponse ->
                val place = response.place
                findPlaceDetail(place)
            }.addOnFailureListener { exception: Exception ->
                Log.e("TAG", "Place not found: " + exception.message)
            }
    }

    /**
     * Geocoder.getFromLocation blocks, so the lookup runs on a new thread and only the listener
     * call is posted back to the UI thread.
     */
    private fun findPlaceDetail(place: Place?) {
        val runnable: Runnable = object : Runnable {
            // Written on the worker thread and read in the UI block; stays null when place is null
            // or geocoding throws IOException.
            var addresses: List<Address>? = null
            override fun run() {
                try {
                    if (place != null) {
                        val geocoder = Geocoder(mContext, Locale.getDefault())
                        try {
                            // A missing location falls back to latitude and longitude 0.0, and
                            // maxResults of 1 yields at most one address.
                            addresses = geocoder.getFromLocation(
                                place.location?.latitude ?: 0.0,
                                place.location?.longitude ?: 0.0, 1
                            )
                        } catch (e: IOException) {
                            e.printStackTrace()
                        }
                        Log.i("TAG", "Place details received: " + place.displayName)
                    }
                } catch (runtimeRemoteException: RuntimeRemoteException) {
                    runtimeRemoteException.printStackTrace()
                }
                (mContext as? Activity)?.runOnUiThread {
                    // Only the first address is used; a null or empty list skips the callback.
                    if (addresses != null) {
                        if (addresses!!.isNotEmpty()) {
                            mPlaceListener?.placeDetail(
                                addresses?.first()?.locality,
                                addresses?.first()?.adminArea,
                                addresses?.first()?.postalCode,
                                addresses?.first()?.countryName
                            )
                        }
                    }
                }
            }
        }
        val thread = Thread(runnable)
        thread.start()
    }

}
