/*
 * Stateless formatting helpers: decimal strings with either a forced '.' separator or the locale's
 * symbols, QR bitmaps drawn from a ZXing bit matrix, screen sizes in pixels taken from resources
 * and the theme, and SSN-style grouping built on a cleaning step.
 */
package com.landevo.utils

import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.util.TypedValue
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols

object NumberUtils {
    /**
     * Returns "" for negative input. Otherwise it formats with two decimals using the default
     * locale's symbols, and templateString must then be non-null; e.g. 3.456 with "%s mi" gives
     * "3.46 mi".
     */
    fun formatDistanceStringFromNumber(unformattedText: Double, templateString: String?): String {
        var text = ""
        if (unformattedText >= 0) {
            val formatter = DecimalFormat("0.00")
            val distance = formatter.format(unformattedText)
            text = String.format(templateString!!, distance)
        }
        return text
    }

    fun getDecimalSeparator(): DecimalFormatSymbols {
        val formattedSymbols = DecimalFormatSymbols.getInstance()
        // Forces '.' whatever the device locale, so formatters given these symbols do not vary by
        // locale.
        formattedSymbols.decimalSeparator = '.'
        return formattedSymbols
    }

    fun formatDecimalOnePlaceIfApplicable(number: Double): String {
        // Drops a zero fraction: 2.0 gives "2" and 2.34 gives "2.3".
        val formatter = DecimalFormat("0.#", getDecimalSeparator())
        formatter.isGroupingUsed = false
        return formatter.format(number)
    }

    fun formatDecimalTwoPlacesFixed(number: Double): String {
        val formatter = DecimalFormat("0.00", getDecimalSeparator())
        // Always gives two decimals with no grouping, so 1234.5 gives "1234.50".
        formatter.roundingMode = RoundingMode.HALF_UP
        formatter.isGroupingUsed = false
        return formatter.format(number)
    }

    fun generateQrCode(code: String, width: Int, height: Int): Bitmap {
        val writer = QRCodeWriter()
        var bitMatrix: BitMatrix? = null
        try {
            bitMatrix = writer.encode(code, BarcodeFormat.QR_CODE, width, height)
        } catch (e: WriterException) {
            // On failure bitMatrix stays null, so the !! below throws instead of returning a
            // bitmap.
            e.printStackTrace()
        }

        val w = bitMatrix!!.width
        val h = bitMatrix.height
        val pixels = IntArray(w * h)
        // Fills pixels row by row at offset y*w, matching the stride w given to setPixels; set
        // modules become black.
        for (y in 0 until h) {
            val offset = y * w
            for (x in 0 until w) {
                pixels[offset + x] = if (bitMatrix[x, y]) Color.BLACK else Color.WHITE
            }
        }

        val bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888)
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h)
        return bitmap
    }

    @JvmStatic
    fun getDpValue(context: Context, dp: Int): Float {
        val r = context.resources
        // E.g. 16 dp at density 2.0 gives 32f.
        return dp * r.displayMetrics.density
    }

    @JvmStatic
    fun getStatusBarHeight(context: Context): Int {
        var result = 0
        val resourceId = context.resources.getIdentifier(
            "status_bar_height",
            "dimen",
            "android"
        )
        // If that system dimen is absent, the result stays 0.
        if (resourceId > 0) {
            result = context.resources.getDimensionPixelSize(resourceId)
        }
        return result
    }

    @JvmStatic
    fun getActionBarHeight(context: Context): Int {
        val tv = TypedValue()
        // Gives 0 when the theme does not define actionBarSize.
        return if (context.theme.resolveAttribute(android.R.attr.actionBarSize, tv, true))
            TypedValue.complexToDimensionPixelSize(tv.data, context.resources.displayMetrics)
        else 0
    }

    @JvmStatic
    fun roundFloorDouble(num: Double?): String {
        // Always gives three decimals using the default locale and DecimalFormat's default
        // HALF_EVEN rounding, e.g. 1.23456 gives "1.235".
        val df = DecimalFormat("#0.000")
        return df.format(num)
    }

    fun getCleanedSocialSecurityNumber(number: String): String {
        // Strips spaces and dashes when KotlinUtils.textIsNotEmpty accepts the text; otherwise it
        // returns "".
        return if (KotlinUtils.textIsNotEmpty(number)) number.replace(" ","")
            .replace("-","") else ""
    }

    fun getFormattedSocialSecurityNumber(number: String): String {
        var formattedNumber = getCleanedSocialSecurityNumber(number)
        val cleanedNumber = getCleanedSocialSecurityNumber(number)
        // Traced with "123-45-6789": cleaning gives "123456789" and this step gives "123 -
        // 456789". The next step cuts at 8 (3 digits, " - ", then 2 digits), giving "123 - 45 -
        // 6789". A length of 6 or more implies this step ran, so index 8 is in range; 3 or fewer
        // digits come back only cleaned.
        if (cleanedNumber.length > 3) {
            val innerString=formattedNumber.substring(0,3)

            val newString=formattedNumber.substring(3)
            formattedNumber="$innerString - $newString"
        }
        if (cleanedNumber.length >= 6) {
            val innerString=formattedNumber.substring(0,8)
            val newString=formattedNumber.substring(8)
            formattedNumber = "$innerString - $newString"
        }
        return formattedNumber
    }
}
