/*
 * A navigation that does nothing when invoked and leaves the current screen as it is.
 */
package com.landevo.feature.job.acceptance

object NoNavigation : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {}
}
