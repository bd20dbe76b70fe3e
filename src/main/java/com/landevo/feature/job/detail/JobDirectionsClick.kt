/*
 * Zero-argument callback that forwards to the view model's onGetDirectionsClick.
 */
package com.landevo.feature.job.detail

internal class JobDirectionsClick(private val receiver: JobDetailViewModel) : () -> Unit {
    override fun invoke() = receiver.onGetDirectionsClick()
}
