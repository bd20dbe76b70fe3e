/*
 * Sign-up step that adds a web view titled with the biometric data policy string and loading that
 * policy's URL from string resources.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.utils.addWebView

object NavigateToBiometricDataPolicyScreen : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.addWebView(
            activity.getString(R.string.biometric_data_policy),
            activity.getString(R.string.biometric_data_policy_url)
        )
    }
}
