/*
 * Opens a screen hosted by FragmentDisplayActivity, passing the argument map as intent extras and
 * waiting for its result under request code 11005.
 */
package com.landevo.feature.job.acceptance

import android.content.Intent
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.utils.toBundle

class NavigateToReparoBreachEducation(val args: Map<String, Any?>) : JobAcceptanceNavigation() {
    override fun invoke(activity: JobAcceptanceActivity) {
        val intent = Intent(activity, FragmentDisplayActivity::class.java)
        intent.putExtras(args.toBundle())
        activity.startActivityForResult(intent, 11005)
        // This runs after the start call so that the slide-in-from-right animation applies to the
        // new screen, with no exit animation for this one.
        activity.overridePendingTransition(R.anim.wo_slide_in_right, 0)
    }
}
