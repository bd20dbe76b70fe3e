/*
 * Pops the top fragment transaction off the activity's back stack; the pop runs asynchronously.
 */
package com.landevo.feature.job.acceptance

object NavigateBackJobAcceptance : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            supportFragmentManager.popBackStack()
        }
    }
}
