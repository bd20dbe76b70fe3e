/*
 * Opens a web view titled with the terms string and loading the referral URL, both read from
 * resources on each call.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.utils.addWebView

object NavigateToReferralTermsScreen : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        val title = activity.getString(R.string.terms)
        val url = activity.getString(R.string.referral_url)
        activity.addWebView(title, url)
    }
}
