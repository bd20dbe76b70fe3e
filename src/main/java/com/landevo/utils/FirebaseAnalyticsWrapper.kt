/*
 * Lazily creates a single FirebaseAnalytics instance from the application context on first use and
 * reuses it. logEvent sends an event carrying exactly one string key-value parameter.
 */
package com.landevo.utils

import androidx.core.os.bundleOf
import com.google.firebase.analytics.FirebaseAnalytics
import com.landevo.base.DroidApp

object FirebaseAnalyticsWrapper {

    private lateinit var mFirebaseAnalytics: FirebaseAnalytics

    fun getFirebaseAnalyticsInstance(): FirebaseAnalytics {
        if (::mFirebaseAnalytics.isInitialized.not()) {
            mFirebaseAnalytics = FirebaseAnalytics.getInstance(DroidApp.getAppContext())
        }
        return mFirebaseAnalytics
    }

    fun logEvent(event: String, key: String, value: String) {
        getFirebaseAnalyticsInstance().logEvent(event, bundleOf(key to value))
    }
}
