package com.landevo.feature.job.acceptance

import android.content.Intent
import com.landevo.activities.NewBackgroundCheckFlowActivity
import com.landevo.utils.Utils
import com.landevo.utils.toBundle

/**
 * Launches the background check flow; its result comes back through onActivityResult with request
 * code REQUEST_CODE_BGC_LANDING_PAGE, which the view model must match.
 */
class NavigateToBackgroundCheck(
    val args: Map<String, Any?>,
) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val bundle = args.toBundle()
            val intent = Intent(this, NewBackgroundCheckFlowActivity::class.java)
            intent.putExtras(bundle)
            startActivityForResult(intent, Utils.REQUEST_CODE_BGC_LANDING_PAGE)
        }
    }
}
