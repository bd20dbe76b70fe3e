/*
 * Keeps the direct deposit form values, including the account number and its re-entry, in a
 * ViewModel; all start null and hasCache starts false.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModel

class DirectDepositViewModel : ViewModel() {

    var hasCache = false

    var routingNumberUserInputted: String? = null
    var nameOnAccountUserInputted: String? = null
    var mCheckingAccountNumberUserInputted: String? = null
    var mReCheckingAccountNumberUserInputted: String? = null
}
