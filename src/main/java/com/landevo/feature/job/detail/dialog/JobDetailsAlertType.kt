/*
 * Lists the dialog variants that JobDetailAlerts switches on.
 */
package com.landevo.feature.job.detail.dialog

enum class JobDetailsAlertType {
    JOB_WITHDRAW_ALERT,
    API_ERROR,
    EDIT_PIN_ALERT,
    GENERIC,
}
