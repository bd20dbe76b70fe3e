package com.landevo.base.maskedEditText

import org.junit.Assert.assertEquals
import org.junit.Test

class MaskedFormatterTest {

    private val phone = MaskedFormatter("(###) ###-####")

    @Test
    fun literalsAreInsertedAndStrippedAgain() {
        val formatted = phone.formatString("4155551234")
        assertEquals("(415) 555-1234", formatted.toString())
        assertEquals("4155551234", formatted.unMaskedString)
        // Already formatted input stays as it is.
        assertEquals("(415) 555-1234", phone.formatString("(415) 555-1234").toString())
    }

    @Test
    fun inputThatFitsNoSlotIsDroppedAndExtraInputCut() {
        assertEquals("(415) 5", phone.formatString("41a55").toString())
        assertEquals("(415) 555-1234", phone.formatString("41555512349999").toString())
        assertEquals(14, phone.maskLength)
    }

    @Test
    fun quotedCharacterIsLiteralAndCaseSlotsConvert() {
        val formatter = MaskedFormatter("'#UU-H")
        assertEquals("#AB-F", formatter.formatString("ABf").toString())
    }
}
