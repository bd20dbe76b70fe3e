/*
 * Replaces the current screen with the time confirmation fragment, built from the argument map and
 * put on the back stack. The caller chooses whether the transition animates, and by default it
 * does.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.feature.job.acceptance.fragment.JobAcceptanceTimeConfirmationFragment
import com.landevo.utils.replaceFragment
import com.landevo.utils.toBundle

class NavigateToTimeConfirmation(val args: Map<String, Any?>, private val useAnimation: Boolean = true) :
    JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        activity.replaceFragment(
            JobAcceptanceTimeConfirmationFragment().apply { arguments = args.toBundle() },
            withAnimation = useAnimation,
            addToBackStack = true,
            allowStateLoss = true,
            exitAnim = R.anim.wo_slide_out_left2,
        )
    }
}
