/*
 * Keeps the four debit card form values in a ViewModel so they outlive view recreation; all start
 * null and hasCache starts false.
 */
package com.landevo.fragments

import androidx.lifecycle.ViewModel

class DebitCardInfoViewModel : ViewModel() {

    var hasCache = false

    var nameOnCardUserInputted: String? = null
    var mCardNumberUserInputted: String? = null
    var expirationDateUserInputted: String? = null
    var cvvUserInputted: String? = null
}
