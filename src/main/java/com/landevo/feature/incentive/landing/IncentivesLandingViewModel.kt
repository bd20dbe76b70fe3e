/*
 * Keeps the landing screen's UI state in a private mutable LiveData and exposes it read-only only
 * through a debounced view.
 */
package com.landevo.feature.incentive.landing

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.landevo.feature.incentive.landing.model.IncentivesLandingUiParameters
import com.landevo.network.InternalApi
import com.landevo.utils.debounce
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers

class IncentivesLandingViewModel @Inject constructor(
  private val internalApi: InternalApi
) : ViewModel() {

  // region - parameters

  private val _uiParams = MutableLiveData<IncentivesLandingUiParameters>()
  /**
   * Observers get _uiParams through debounce with a 10 ms window, run on a scope bound to the main
   * dispatcher.
   */
  val uiParams: LiveData<IncentivesLandingUiParameters> =
    _uiParams.debounce(10L, scope = CoroutineScope(Dispatchers.Main))

  // endregion

}
