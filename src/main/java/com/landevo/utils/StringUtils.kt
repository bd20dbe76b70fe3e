package com.landevo.utils

import android.content.Context
import android.graphics.Typeface
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.text.style.URLSpan
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.core.content.ContextCompat
import com.landevo.base.CustomTypefaceSpan
import com.landevo.base.URLSpanNoUnderline
import java.io.File
import java.net.URLDecoder
import java.text.NumberFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object StringUtils {

    /**
     * "" for a null date or pattern, or a pattern that cannot be used.
     */
    @JvmStatic
    fun formatDateToString(date: Date?, format: String?): String {
        if (date == null || format == null) return ""
        return try {
            SimpleDateFormat(format, Locale.US).format(date)
        } catch (e: IllegalArgumentException) {
            ""
        }
    }

    /**
     * Splits "a=1&b=2" into its decoded names and values; null for an empty query.
     */
    @JvmStatic
    fun parseQueryStringToHash(query: String?): HashMap<String, String>? {
        if (query.isNullOrEmpty()) return null
        val result = HashMap<String, String>()
        query.split("&").forEach { pair ->
            if (pair.isEmpty()) return@forEach
            val index = pair.indexOf('=')
            val name = if (index < 0) pair else pair.substring(0, index)
            val value = if (index < 0) "" else pair.substring(index + 1)
            result[URLDecoder.decode(name, "UTF-8")] = URLDecoder.decode(value, "UTF-8")
        }
        return result
    }

    @JvmStatic
    fun getImageUri(path: String): Uri = Uri.fromFile(File(path))

    /**
     * The number with between [minFractionDigits] and [maxFractionDigits] decimals, e.g. 4.5 with
     * (2, 2) gives "4.50".
     */
    @JvmStatic
    fun formatFractionString(value: Float, minFractionDigits: Int, maxFractionDigits: Int): String {
        val format = NumberFormat.getNumberInstance(Locale.US)
        format.minimumFractionDigits = minFractionDigits
        format.maximumFractionDigits = maxFractionDigits
        return format.format(value)
    }

    /**
     * Only the digits of the phone number, e.g. "(415) 555-1234" gives "4155551234".
     */
    @JvmStatic
    fun getCleanedPhoneNumber(phone: String?): String = phone?.filter { it.isDigit() } ?: ""

    /**
     * Formats the digits typed so far as a US number, e.g. "415555" gives "(415) 555" and
     * "4155551234" gives "(415) 555-1234". Digits after the tenth are dropped.
     */
    @JvmStatic
    fun getFormattedPhoneNumber(phone: String?): String {
        val digits = getCleanedPhoneNumber(phone).take(10)
        return when {
            digits.isEmpty() -> ""
            digits.length <= 3 -> "($digits"
            digits.length <= 6 -> "(${digits.substring(0, 3)}) ${digits.substring(3)}"
            else -> "(${digits.substring(0, 3)}) ${digits.substring(3, 6)}-${digits.substring(6)}"
        }
    }

    /**
     * A complete US number as "(415) 555-1234", a leading country code 1 dropped; any other input
     * is returned as it is.
     */
    @JvmStatic
    fun formatPhoneNumber(phone: String?): String {
        val digits = getCleanedPhoneNumber(phone)
        return when {
            digits.length == 10 -> getFormattedPhoneNumber(digits)
            digits.length == 11 && digits.startsWith("1") -> getFormattedPhoneNumber(digits.substring(1))
            else -> phone ?: ""
        }
    }

    /**
     * Card expiry as typed so far in MM/YY form, e.g. "122" gives "12/2".
     */
    fun getFormattedExpirationDate(text: String?): String {
        val digits = (text ?: "").filter { it.isDigit() }.take(4)
        return if (digits.length > 2) "${digits.substring(0, 2)}/${digits.substring(2)}" else digits
    }

    /**
     * Colours [start] to [end] of the text. A SpannableStringBuilder is changed in place and
     * returned; any other text is copied first.
     */
    fun colorText(
        @ColorRes colorId: Int,
        text: CharSequence,
        context: Context?,
        start: Int,
        end: Int
    ): SpannableStringBuilder {
        val builder = text as? SpannableStringBuilder ?: SpannableStringBuilder(text)
        if (context != null) {
            builder.setSpan(
                ForegroundColorSpan(ContextCompat.getColor(context, colorId)),
                start,
                end,
                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
            )
        }
        return builder
    }

    /**
     * The text with [start] to [end] in [typeface]; unstyled when there is no typeface.
     */
    fun makeTextWithCustomTypeface(text: String, start: Int, end: Int, typeface: Typeface?): SpannableStringBuilder {
        val builder = SpannableStringBuilder(text)
        if (typeface != null) {
            builder.setSpan(CustomTypefaceSpan("", typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        return builder
    }

    fun getStringById(context: Context?, @StringRes stringId: Int): String = context?.getString(stringId) ?: ""

    fun capitalize(text: String): String = text.replaceFirstChar { it.titlecase(Locale.getDefault()) }

    /**
     * Keeps the links of the view's text but draws them without underline.
     */
    fun removeUnderlines(textView: TextView) {
        val spannable = SpannableString(textView.text)
        spannable.getSpans(0, spannable.length, URLSpan::class.java).forEach { span ->
            val start = spannable.getSpanStart(span)
            val end = spannable.getSpanEnd(span)
            spannable.removeSpan(span)
            spannable.setSpan(URLSpanNoUnderline(span.url), start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannable
    }
}
