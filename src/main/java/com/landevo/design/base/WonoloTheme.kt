package com.landevo.design.base

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.sp
import com.landevo.design.R

/**
 * The design system's colours and text styles for Compose screens.
 */
object WonoloTheme {

    object Colors {
        val white = Color(0xFFFFFFFF)
        @get:JvmName("getWhiteAlias")
        val White = white
        val black = Color(0xFF000000)
        val brand03 = Color(0xFF1565C0)
        val text01 = Color(0xFF1F1F24)
        val text02 = Color(0xFF5C5F66)
        @get:JvmName("getText02Alias")
        val Text02 = text02
        val text03 = Color(0xFF9A9DA3)
        val UI05 = Color(0xFF2F3138)
        val orangeyRed = Color(0xFFF2542D)
        val darkerGreen = Color(0xFF1E7D3A)
    }

    object Typography {
        val regularFontFamily = FontFamily(Font(R.font.roboto_regular))
        private val mediumFontFamily = FontFamily(Font(R.font.roboto_medium))
        val boldFontFamily = FontFamily(Font(R.font.roboto_bold))

        val headingLarge = TextStyle(fontFamily = boldFontFamily, fontSize = 28.sp, lineHeight = 34.sp)
        val headingMedium = TextStyle(fontFamily = boldFontFamily, fontSize = 20.sp, lineHeight = 26.sp)
        val bodyRegular = TextStyle(fontFamily = regularFontFamily, fontSize = 16.sp, lineHeight = 24.sp)
        val bodyMedium = bodyRegular.copy(fontFamily = mediumFontFamily)
        val bodyBold = bodyRegular.copy(fontFamily = boldFontFamily)
        val bodySmall = TextStyle(fontFamily = regularFontFamily, fontSize = 14.sp, lineHeight = 20.sp)
        val bodySmallMedium = bodySmall.copy(fontFamily = mediumFontFamily)
        val bodySmallBold = bodySmall.copy(fontFamily = boldFontFamily)
        val caption = TextStyle(fontFamily = regularFontFamily, fontSize = 12.sp, lineHeight = 16.sp)
    }
}
