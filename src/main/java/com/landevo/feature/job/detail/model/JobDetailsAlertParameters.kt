/*
 * Holds the settings for a job-details alert: its type, optional text, three optional button
 * titles with click callbacks, and a callback taking a PIN string.
 */
package com.landevo.feature.job.detail.model

import android.content.DialogInterface
import com.landevo.feature.job.detail.dialog.JobDetailsAlertType

data class JobDetailsAlertParameters @JvmOverloads constructor(
    val type: JobDetailsAlertType,
    @JvmField val title: String? = null,
    @JvmField val message: String? = null,
    @JvmField val positiveTitle: String? = null,
    @JvmField val positiveListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val negativeTitle: String? = null,
    @JvmField val negativeListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val neutralTitle: String? = null,
    @JvmField val neutralListener: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val listenerWithPIN: ((pin: String) -> Unit)? = null
)
