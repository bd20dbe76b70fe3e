/*
 * Job actions, each paired with the lowercase string held in actionName.
 */
package com.landevo.feature.job.detail.model

enum class JobAction(val actionName: String) {
    START("start"),
    COMPLETE("complete"),
    APPLY("apply"),
    WITHDRAW("withdraw")
}
