/*
 * Reads breaches from the API client's active user and flags a breach-point error, set only for
 * lower-pool users with at least one breach.
 */
package com.landevo.viewmodels

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.api.APIClient
import com.landevo.models.Breach
import com.landevo.models.SegmentIdentify

class ReparoViewModel: ViewModel() {
    val showBreachPointError = MutableLiveData(false)
    val breaches = MutableLiveData<List<Breach>>()

    fun fetchUserBreaches() {
        // A missing client, user or breach list gives an empty list, so the error flag ends up
        // false.
        val allBreaches = (APIClient.getInstance()?.activeUser?.breaches ?: listOf())
        showBreachPointError.value = allBreaches.isNotEmpty() && SegmentIdentify.getInstance().isLowerPool
        breaches.value = allBreaches
    }
}
