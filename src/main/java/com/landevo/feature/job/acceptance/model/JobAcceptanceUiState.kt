/*
 * Holds mutable flags for the acceptance screen's back navigation, close button and loading
 * indicator.
 */
package com.landevo.feature.job.acceptance.model

data class JobAcceptanceUiState(
    var hasBackNavigation: Boolean = false,
    var hasCloseButton: Boolean = true,
    var isLoading: Boolean = false
)
