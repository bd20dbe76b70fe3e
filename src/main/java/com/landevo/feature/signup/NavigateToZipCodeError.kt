/*
 * Sends the fixed zip-code error text to the job-location screen only when it is current. Unlike
 * the other error routes, it carries no message of its own.
 */
package com.landevo.feature.signup

import com.landevo.R
import com.landevo.activities.SignUpActivity
import com.landevo.fragments.signup.WhereIsYourJobFragment

object NavigateToZipCodeError : SignUpNavigation() {
    override fun invoke(activity: SignUpActivity) {
        if(activity.getCurrentFragment() is WhereIsYourJobFragment){
            (activity.getCurrentFragment() as? WhereIsYourJobFragment)?.receiveError(activity.getString(R.string.zip_code_error))
        }
    }
}
