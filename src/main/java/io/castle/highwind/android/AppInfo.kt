package io.castle.highwind.android

import android.content.Context
import android.os.Build
import java.util.Locale

/**
 * Facts about the app's context: form factor, language and build board.
 */
internal class AppInfo(val context: Context) {
    /**
     * The board name as hex text (one digit per char), since it is sent as a HexEncoded field.
     */
    val buildName: String = Build.BOARD.toHex()

    /**
     * 0b100 for a tablet-sized screen (smallest width of 600 dp or more), 0b001 otherwise.
     */
    fun guessFormFactor(): Int =
        if (context.resources.configuration.smallestScreenWidthDp >= TABLET_MIN_WIDTH_DP) 0b100 else 0b001

    fun collectLanguage(): String = Locale.getDefault().toLanguageTag()

    private companion object {
        const val TABLET_MIN_WIDTH_DP = 600
    }
}
