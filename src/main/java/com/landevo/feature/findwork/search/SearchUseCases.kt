/*
 * Holds a shared constant for location search.
 */
package com.landevo.feature.findwork.search

/**
 * Equals the ten-entry history cap applied in GetInitialListAsyncUseCase.
 */
const val MAX_HISTORY_RESULTS_COUNT = 10
