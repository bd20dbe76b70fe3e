package com.landevo.feature.job.acceptance

import android.content.Intent
import com.landevo.R
import com.landevo.activities.FullscreenWebActivity
import com.landevo.utils.toBundle

/**
 * Opens the badge web flow; the view model identifies its result through request code BADGE_REQUEST_ID.
 */
class NavigateToEarnBadge(
    val args: Map<String, Any?>,
) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val intent = Intent(this, FullscreenWebActivity::class.java)
            intent.putExtras(args.toBundle())
            startActivityForResult(intent, JobAcceptanceViewModel.BADGE_REQUEST_ID)
            // Must follow startActivityForResult to override that launch's transition.
            overridePendingTransition(
                R.anim.wo_slide_in_right,
                R.anim.wo_slide_out_left2
            )
        }
    }
}
