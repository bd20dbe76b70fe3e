/*
 * Shows the badge-not-earned alert. Its positive button calls tryBadgeAgain, which asks the view
 * model to retry. Its neutral button calls findAnotherJob on the activity.
 */
package com.landevo.feature.job.acceptance

import android.app.AlertDialog
import com.landevo.R

object NavigateToBadgeNotEarned : JobAcceptanceNavigation() {

    override fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val dialog = AlertDialog.Builder(this).apply {
                setTitle(R.string.badge_not_earned_title)
                setMessage(R.string.badge_not_earned_message)
                setPositiveButton(R.string.badge_not_earned_try_again) { _, _ ->
                    tryBadgeAgain()
                }
                setNeutralButton(R.string.badge_not_earned_find_another_job) { _, _ ->
                    findAnotherJob()
                }

            }.create()

            dialog.show()
        }
    }
}
