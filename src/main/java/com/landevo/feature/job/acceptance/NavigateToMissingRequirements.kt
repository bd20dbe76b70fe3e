/*
 * Shows the missing requirements dialog through the activity's showsDialogFragment helper. The
 * dialog is built by its newInstance factory from the map converted to a Bundle.
 */
package com.landevo.feature.job.acceptance

import com.landevo.feature.job.acceptance.fragment.JobAcceptanceMissingRequirementsDialog
import com.landevo.utils.showsDialogFragment
import com.landevo.utils.toBundle

class NavigateToMissingRequirements(
    val args: Map<String, Any?>,
) : JobAcceptanceNavigation() {

    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            showsDialogFragment(
                JobAcceptanceMissingRequirementsDialog.newInstance(args.toBundle())
            )
        }
    }
}
