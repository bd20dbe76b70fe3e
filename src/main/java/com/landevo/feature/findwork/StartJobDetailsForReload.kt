/*
 * Launches NoNavMainActivity with job-detail arguments packed as intent extras, and turns the
 * returned intent into a reload flag. The result code is ignored, so only the "shouldReloadData"
 * extra decides the outcome.
 */
package com.landevo.feature.findwork

import android.content.Context
import android.content.Intent
import androidx.activity.result.contract.ActivityResultContract
import com.landevo.feature.job.detail.JobDetailFragmentArgs
import com.landevo.feature.main.NoNavMainActivity
import com.landevo.utils.ExcludeFromJacocoGeneratedReport

/**
 * ActivityResultContract to start [NoNavMainActivity] with a [JobDetailFragmentArgs] input
 * and return whether the caller should reload its data.
 */
@ExcludeFromJacocoGeneratedReport
class StartJobDetailsForReload :
    ActivityResultContract<JobDetailFragmentArgs, Boolean>() {
    override fun createIntent(context: Context, input: JobDetailFragmentArgs): Intent =
        Intent(context, NoNavMainActivity::class.java).apply {
            putExtras(input.toBundle())
        }

    override fun parseResult(resultCode: Int, intent: Intent?): Boolean {

        // A launch that returns no intent, or an intent without the extra, yields false.
        return intent != null && intent.getBooleanExtra("shouldReloadData", false)
    }
}
