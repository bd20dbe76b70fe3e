/*
 * Opens the biometric data consent form in a web view added through addWebView, with the title and
 * URL taken from string resources.
 */
package com.landevo.feature.job.acceptance

import com.landevo.R
import com.landevo.utils.addWebView

object NavigateToBiometricDataConsentScreen : JobAcceptanceNavigation() {

    override operator fun invoke(activity: JobAcceptanceActivity) {
        with(activity) {
            val title = getString(R.string.biometric_data_consent_form)
            val url = getString(R.string.biometric_data_consent_form_url)
            addWebView(title, url)
        }
    }
}
