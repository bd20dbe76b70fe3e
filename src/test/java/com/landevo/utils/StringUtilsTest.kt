package com.landevo.utils

import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test

class StringUtilsTest {

    @Test
    fun phoneNumbersAreFormattedAsTypedAndCleanedBackToDigits() {
        assertEquals("(415", StringUtils.getFormattedPhoneNumber("415"))
        assertEquals("(415) 55", StringUtils.getFormattedPhoneNumber("41555"))
        assertEquals("(415) 555-1234", StringUtils.getFormattedPhoneNumber("415-555-12345"))
        assertEquals("4155551234", StringUtils.getCleanedPhoneNumber("(415) 555-1234"))
        assertEquals("", StringUtils.getCleanedPhoneNumber(null))
    }

    @Test
    fun completeNumbersAreFormattedAndOthersKept() {
        assertEquals("(415) 555-1234", StringUtils.formatPhoneNumber("+1 415 555 1234"))
        assertEquals("12345", StringUtils.formatPhoneNumber("12345"))
        assertEquals("", StringUtils.formatPhoneNumber(null))
    }

    @Test
    fun expirationDateGetsSlashAfterMonth() {
        assertEquals("12", StringUtils.getFormattedExpirationDate("12"))
        assertEquals("12/2", StringUtils.getFormattedExpirationDate("122"))
        assertEquals("12/25", StringUtils.getFormattedExpirationDate("12/2599"))
    }

    @Test
    fun queryStringIsSplitAndDecoded() {
        val map = StringUtils.parseQueryStringToHash("auth=a%20b&campaign=x&flag")!!
        assertEquals("a b", map["auth"])
        assertEquals("x", map["campaign"])
        assertEquals("", map["flag"])
        assertNull(StringUtils.parseQueryStringToHash(""))
    }

    @Test
    fun numbersInWords() {
        assertEquals("three", 3.toEnglishString())
        assertEquals("forty-two", 42.toEnglishString())
        assertEquals("twenty", 20.toEnglishString())
        assertEquals("120", 120.toEnglishString())
    }
}
