/*
 * Replaces the current screen with the requirements fragment, built from the argument map, and
 * adds it to the back stack so that Back returns to the previous screen, which slides out to the
 * left.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceRequirementsFragment
import com.landevo.utils.replaceFragment
import com.landevo.utils.toBundle

class NavigateToRequirements(val args: Map<String, Any?>) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        activity.replaceFragment(
            JobAcceptanceRequirementsFragment().apply {
                arguments = args.toBundle()
            },
            withAnimation = true,
            addToBackStack = true,
            allowStateLoss = true,
            exitAnim = R.anim.wo_slide_out_left2,
        )
    }
}
