/*
 * Hilt-injected ViewModel that only exposes a PlacesRepository to its screen and holds no state of
 * its own.
 */
package com.landevo.viewmodels

import androidx.lifecycle.ViewModel
import com.landevo.feature.findwork.search.data.PlacesRepository
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

@HiltViewModel
class PaymentEditAddressViewModel @Inject constructor(
    val placesRepository: PlacesRepository
): ViewModel()
