/*
 * Opens the biometric data policy in a web view added through addWebView, with the title and URL
 * taken from string resources.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.utils.addWebView

object NavigateToBiometricDataPolicyScreen : JobAcceptanceNavigation() {

    override operator fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val title = getString(R.string.biometric_data_policy)
            val url = getString(R.string.biometric_data_policy_url)
            addWebView(title, url)
        }
    }
}
