/*
 * Opens a web view whose title and URL both come from the privacy policy string resources, looked
 * up again on each call.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.utils.addWebView

object NavigateToPrivacyPolicyScreen : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        val title = activity.getString(R.string.privacy_policy)
        val url = activity.getString(R.string.privacy_policy_url)
        activity.addWebView(title, url)
    }
}
