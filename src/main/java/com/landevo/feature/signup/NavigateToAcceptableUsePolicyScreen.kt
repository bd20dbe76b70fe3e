/*
 * Sign-up step that adds a web view titled with the acceptable use policy string and loading the
 * policy URL taken from string resources.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.utils.addWebView

object NavigateToAcceptableUsePolicyScreen : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        activity.addWebView(
            activity.getString(R.string.acceptable_use_policy),
            activity.getString(R.string.acceptable_use_policy_url)
        )
    }
}
