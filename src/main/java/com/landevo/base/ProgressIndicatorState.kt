/*
 * Marks a step in a progress indicator as done, upcoming, or current.
 */
package com.landevo.base

enum class ProgressIndicatorState {
    COMPLETED, FUTURE, CURRENT
}
