/*
 * Opens a web view for the terms of use, with its title and URL taken from string resources on
 * each call.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.utils.addWebView

object NavigateToTermsOfUseScreen : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        val title = activity.getString(R.string.terms_of_use)
        val url = activity.getString(R.string.terms_of_use_url)
        activity.addWebView(title, url)
    }
}
