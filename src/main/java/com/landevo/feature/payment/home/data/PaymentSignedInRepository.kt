/*
 * Persists one boolean, whether the wallet waitlist has been dismissed, in the base repository's
 * preferences under the key "PaymentdismissWaitlist", reading false until it is first set.
 */
package com.landevo.feature.payment.home.data

import android.content.Context
import com.squareup.moshi.Moshi
import com.landevo.repository.BaseSignedInRepository
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject

class PaymentSignedInRepository @Inject constructor(
    @ApplicationContext context: Context,
    moshi: Moshi
) : BaseSignedInRepository(context, moshi) {

    override val prefix = "Payment"

    var haveDismissedWalletWaitlistBefore: Boolean
        get() = prefs.getBoolean(prefix + "dismissWaitlist", false)
        set(value) {
            val key = prefix + "dismissWaitlist"
            prefsEditor.putBoolean(key, value).apply()
            // Passes the changed key to onRepoUpdate once the write has been queued by apply,
            // which saves in the background.
            onRepoUpdate(key)
        }
}
