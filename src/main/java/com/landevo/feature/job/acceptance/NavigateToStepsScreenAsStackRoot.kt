/*
 * Brings the steps screen forward with new arguments and reuses an existing instance where it can.
 * If it is already showing, it gets the values directly. If it is the first entry of a back stack
 * with two or more entries, the entries above it are popped. Otherwise a new instance is added on
 * top.
 */
package com.landevo.feature.job.acceptance

import com.landevo.feature.job.acceptance.fragment.JobAcceptanceStepsFragment
import com.landevo.utils.addFragment
import com.landevo.utils.toBundle

class NavigateToStepsScreenAsStackRoot(val args: Map<String, Any?>) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        val currentFragment = activity.currentFragment
        if (currentFragment is JobAcceptanceStepsFragment) {
            currentFragment.setValue(args)
        } else {
            // Reuse the steps screen when it is the root of the back stack
            if (activity.supportFragmentManager.backStackEntryCount > 1 && activity.supportFragmentManager.getBackStackEntryAt(
                    0).name.equals("JobAcceptanceStepsFragment")
            ) {
                // Flag 0 pops only the entries above the named one, and the immediate pop finishes
                // before currentFragment is read for the cast.
                activity.supportFragmentManager.popBackStackImmediate(
                    "JobAcceptanceStepsFragment", 0
                )
                (activity.currentFragment as JobAcceptanceStepsFragment).setValue(args)
            } else {
                activity.addFragment(
                    JobAcceptanceStepsFragment().apply {
                        arguments = args.toBundle()
                    },
                    withAnimation = false,
                    addToBackStack = true,
                )
            }
        }
    }
}
