/*
 * Closes the job acceptance screen. On success it first sets RESULT_OK with an empty Intent;
 * otherwise it finishes without setting a result.
 */
package com.landevo.feature.job.acceptance

import android.app.Activity
import android.content.Intent

class FinishJobAcceptance(
    val success: Boolean = false,
) : JobAcceptanceNavigation() {

    override fun invoke(activity: JobAcceptanceActivity) {
        if (success) {
            activity.setResult(Activity.RESULT_OK, Intent())
            activity.finish()
        } else {
            activity.finish()
        }
    }
}
