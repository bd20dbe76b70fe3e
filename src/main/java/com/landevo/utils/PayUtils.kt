/*
 * Formats US-dollar amounts and groups card digits for display. isZeroPayAmount compares only
 * against the fixed zero strings declared here, so a zero written any other way is not recognised.
 */
package com.landevo.utils

import java.math.BigDecimal
import java.math.RoundingMode
import java.text.NumberFormat
import java.util.Locale

object PayUtils {

    const val ZERO_WAGE="$0.00"
    private const val ZERO_WAGE_NO_DECIMAL="$0"

    const val ZERO_WAGE_PER_HOUR="$0.00/hr"
    private const val ZERO_WAGE_PER_HOUR_NO_DECIMAL="$0/hr"

    @JvmStatic
    fun isZeroPayAmount(payAmount: String?): Boolean {
        return payAmount == null ||
                payAmount == ZERO_WAGE ||
                payAmount == ZERO_WAGE_PER_HOUR ||
                payAmount == ZERO_WAGE_NO_DECIMAL || payAmount== ZERO_WAGE_PER_HOUR_NO_DECIMAL

    }

    @JvmStatic
    fun formatCurrencyWithTwoDecimalPlaces(value: Double): String {
        val numberFormatter= NumberFormat.getCurrencyInstance(Locale.US)
        numberFormatter.isGroupingUsed=false
        // BigDecimal.valueOf goes through the decimal string, so 2.675 rounds HALF_UP to 2.68.
        // Grouping is off, so 1234.5 gives "$1234.50".
        val number=BigDecimal.valueOf(value).setScale(2, RoundingMode.HALF_UP).toDouble()
        return numberFormatter.format(number)
    }

    @JvmStatic
    fun formatCurrency(value: Double?): String {
        val numberFormatter= NumberFormat.getCurrencyInstance(Locale.US)
        // Null formats as "$0.00"; grouping stays on, so 1234.5 gives "$1,234.50".
        return numberFormatter.format(value ?: 0)
    }

    @JvmStatic
    fun formatWithNoZeroDecimalCurrency(value: Double?): String? {
        val currency= formatCurrency(value)
        // Drops a zero cent part: "$12.00" becomes "$12", while "$12.50" is unchanged.
        return if(KotlinUtils.textIsNotEmpty(currency)) currency.replace(".00","") else null
    }

    fun getFormattedPayCard(number: String?): String {
        var formattedNumber = ""
        if (number != null) {
            formattedNumber = getCleanPayCard(number)
        }
        val clean = number?.let { getCleanPayCard(it) }
        if (clean != null) {
            // Traced for "1234567812345678": spaces go in at index 4, then 9, then 14, since each
            // index shifts by one per space already added. The result is "1234 5678 1234 5678", a
            // 17th digit adds a space at 19, and null input gives "".
            if (clean.length > 4) {
                val innerString=formattedNumber.substring(0,4)

                val newString=formattedNumber.substring(4)
                formattedNumber="$innerString $newString"
            }
        }
        if (clean != null) {
            if (clean.length > 8) {
                val innerString=formattedNumber.substring(0,9)

                val newString=formattedNumber.substring(9)
                formattedNumber="$innerString $newString"
            }
        }
        if (clean != null) {
            if (clean.length > 12) {
                val innerString=formattedNumber.substring(0,14)

                val newString=formattedNumber.substring(14)
                formattedNumber="$innerString $newString"
            }
        }
        if (clean != null) {
            if (clean.length > 16) {
                val innerString=formattedNumber.substring(0,19)

                val newString=formattedNumber.substring(19)
                formattedNumber="$innerString $newString"
            }
        }
        return formattedNumber
    }

    fun getCleanPayCard(number: String): String {
        // Removes only spaces, unlike the SSN cleaner, which also strips dashes.
        return if (KotlinUtils.textIsNotEmpty(number)) number.replace(" ","") else ""
    }
}
