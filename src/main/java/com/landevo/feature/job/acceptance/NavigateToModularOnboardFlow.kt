package com.landevo.feature.job.acceptance

import android.content.Intent
import com.landevo.activities.ModularOnboardWebActivity
import com.landevo.utils.toBundle

class NavigateToModularOnboardFlow(val args: Map<String, Any?>) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        val intent = Intent(activity, ModularOnboardWebActivity::class.java)
        intent.putExtras(args.toBundle())
        // The request code lets the activity's result handler tell a return from the onboarding web
        // flow apart from other results.
        activity.startActivityForResult(intent, JobAcceptanceViewModel.MODULAR_ONBOARD_REQUEST, null)
    }
}
