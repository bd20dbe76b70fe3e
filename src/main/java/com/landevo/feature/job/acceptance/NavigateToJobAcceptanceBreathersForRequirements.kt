/*
 * Shows the requirements breathers dialog fragment through the activity's showsDialogFragment
 * helper, with the map converted to a Bundle as its arguments.
 */
package com.landevo.feature.job.acceptance

import com.landevo.dialog.WOJobAcceptanceRequirementsBreathersDialog
import com.landevo.utils.showsDialogFragment
import com.landevo.utils.toBundle

class NavigateToJobAcceptanceBreathersForRequirements(
    val args: Map<String, Any?>,
) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        val dialog = WOJobAcceptanceRequirementsBreathersDialog()
        dialog.arguments = args.toBundle()
        activity.showsDialogFragment(dialog)
    }
}
