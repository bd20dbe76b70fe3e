/*
 * Replaces the current fragment with the county background check fragment, passing the map as its
 * arguments bundle. The transaction goes on the back stack, so NavigateBackJobAcceptance can pop
 * back to the previous step, and the activity's back-stack listener fires.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceCountyBackgroundCheckFragment
import com.landevo.utils.replaceFragment
import com.landevo.utils.toBundle

class NavigateToCountyBackgroundCheck(
    val args: Map<String, Any?>,
) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val fragment = JobAcceptanceCountyBackgroundCheckFragment()
            fragment.arguments = args.toBundle()

            replaceFragment(
                fragment = fragment,
                addToBackStack = true,
                animate = true,
                exitAnimation = R.anim.wo_slide_out_left2,
            )
        }
    }
}
