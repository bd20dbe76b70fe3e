package com.landevo.feature.job.detail.model

import android.content.DialogInterface
import com.landevo.feature.job.detail.dialog.JobDetailsAlertType

data class JobDetailsAlertParameters @JvmOverloads constructor(
    val alertType: JobDetailsAlertType,
    @JvmField val title: String? = null,
    @JvmField val message: String? = null,
    @JvmField val positiveTitle: String? = null,
    @JvmField val onPositiveButtonClick: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val negativeTitle: String? = null,
    @JvmField val onNegativeButtonClick: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val neutralTitle: String? = null,
    @JvmField val onNeutralButtonClick: ((dialog: DialogInterface, which: Int) -> Unit)? = null,
    @JvmField val onPinEntered: ((pin: String) -> Unit)? = null
)
