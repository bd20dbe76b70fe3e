/*
 * Sends debug, info and error messages to Logcat and to the Crashlytics log; errors also record
 * the throwable as a non-fatal exception. The injectable instance methods only forward to the
 * companion, so callers can use either the static calls or an injected LogUtils. A message with a
 * null tag or null message is dropped entirely.
 */
package com.landevo.utils

import android.util.Log
import com.google.firebase.crashlytics.FirebaseCrashlytics
import javax.inject.Inject

class LogUtils @Inject constructor() {
    fun debug(tag: String?, message: String?) {
        Companion.debug(tag, message)
    }

    fun error(tag: String?, message: String?, throwable: Throwable) {
        Companion.error(tag, message, throwable)
    }

    fun info(tag: String?, message: String?) {
        Companion.info(tag, message)
    }

    companion object {
        fun debug(tag: String?, message: String?) {
            if (tag != null && message != null) {
                Log.d(tag, message)
                FirebaseCrashlytics.getInstance().log(message)
            }
        }

        fun error(tag: String?, message: String?, throwable: Throwable) {
            if (tag != null && message != null) {
                // Logcat gets the message plus the stack trace, while the Crashlytics log gets
                // only the message.
                Log.e(tag, "$message \n\n ${Log.getStackTraceString(throwable)}")
                FirebaseCrashlytics.getInstance().log(message)
                FirebaseCrashlytics.getInstance().recordException(throwable)
            }
        }

        fun info(tag: String?, message: String?) {
            if (tag != null && message != null) {
                Log.i(tag, message)
                FirebaseCrashlytics.getInstance().log(message)
            }
        }
    }
}
