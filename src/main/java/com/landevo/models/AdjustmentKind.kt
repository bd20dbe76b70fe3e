/*
 * Maps wire strings such as "overpayment" to adjustment kinds; fromString returns null for any
 * string it does not recognise.
 */
package com.landevo.models

enum class AdjustmentKind(val value: String) {
    PAYMENT_DEDUCTION("payment_deduction"),
    OVERPAYMENT("overpayment");

    companion object {
        private val map = AdjustmentKind.values().associateBy(AdjustmentKind::value)
        fun fromString(value: String) = map[value]
    }
}
