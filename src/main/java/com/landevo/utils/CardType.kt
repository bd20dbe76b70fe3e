/*
 * Card kinds, each paired with its string code. fromString looks a code up in a table built once
 * from all entries.
 */
package com.landevo.utils

enum class CardType(val value: String) {
    IN_PROGRESS_JOB("in_progress_job"),
    UPCOMING_JOB("upcoming_job"),
    NOTIFICATION("notification"),
    MESSAGE("message"),
    SUGGESTED_JOB_REQUEST("suggested_job_request"),
    NEWS("news"),
    GENERIC("generic"),
    REMINDER("reminder"),
    PLACEHOLDER("placeholder"),
    ONBOARDING("onboarding"),
    MODULAR_ONBOARDING("modular_onboarding"),
    PREFERRED_JOB("preferred_job"),
    NOTIFICATION_OFF("notifications_off"),
    REJECTED_JOB("rejected_job"),
    PENDING_JOB("pending_job"),
    UNKNOWN("");

    companion object {
        /**
         * associateBy keeps the last entry for a duplicate code. Every code here is distinct.
         */
        private val map = values().associateBy(CardType::value)
        /**
         * Codes not in the table yield null, not UNKNOWN.
         */
        fun fromString(value: String) = map[value]
    }
}
