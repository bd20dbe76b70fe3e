package com.landevo.design.snackbar

/**
 * A snackbar to show on a Compose screen, with an optional action.
 */
data class SnackbarConfig(
    val message: String,
    val actionText: String? = null,
    val onAction: () -> Unit = {},
)

/**
 * Means no snackbar is to be shown.
 */
val NO_SNACKBAR = SnackbarConfig(message = "")
