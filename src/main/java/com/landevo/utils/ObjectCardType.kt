/*
 * Maps each constant's value string back to its constant; fromString returns null when no value
 * matches.
 */
package com.landevo.utils

enum class ObjectCardType(val value: String) {
    PAYMENT_DESTINATION("PaymentDestination"), JOB_REQUEST("JobRequest"), UNKNOWN("");

    companion object {

        private val map = values().associateBy(ObjectCardType::value)
        fun fromString(value: String): ObjectCardType? = map[value]
    }
}
