/*
 * Holds a bank name, a last-four string and a debit flag as a PayListItem of type 0, and formats
 * the last four for display.
 */
package com.landevo.models

import com.landevo.utils.KotlinUtils

class PayMethodInformationModel(
    val bankName: String?, private val _lastFour: String?, val isDebit: Boolean
) : PayListItem {
    override fun getType(): Int {
        return 0
    }

    /**
     * E.g. "1234" gives "•••• 1234" when debit and "Checking •••• 1234" otherwise, and the result
     * is "" when textIsNotEmpty rejects the value.
     */
    fun getLastFour(): String {
        return if (isDebit) {
            if (KotlinUtils.textIsNotEmpty(_lastFour)) {
                String.format("•••• %s", _lastFour)
            } else {
                ""
            }
        } else {
            if (KotlinUtils.textIsNotEmpty(_lastFour)) {
                String.format("Checking •••• %s", _lastFour)
            } else {
                ""
            }
        }
    }
}
