/*
 * Collects stateless helpers in a companion object, called statically from elsewhere in the app.
 * They cover text and password-style checks, geocoding between postal codes and coordinates, font
 * and color spans, sign-out cleanup, status bar styling, PNG file writing, ISO-8601 date parsing
 * and formatting, number rounding and US phone formatting. The date helpers chain: the converters
 * call parseDateFieldIso8601, which reports failures through LogUtils and returns null, and then
 * each converter falls back to "" or to the current time. Apart from the constant SSNCheckRegex
 * nothing is shared, since each call builds its own SimpleDateFormat and Geocoder.
 */
package com.landevo.utils

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.Typeface
import android.location.Geocoder
import android.os.Build
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.google.android.gms.maps.model.LatLng
import com.landevo.R
import com.landevo.activities.NavigationBarActivity
import com.landevo.base.CustomTypefaceSpan
import com.landevo.base.WonoloHelper
import java.io.File
import java.io.FileOutputStream
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.regex.Pattern

class KotlinUtils {

    companion object {

        /**
         * The three capture groups take 3, 2 and 4 digits, so "123456789" splits into "123", "45"
         * and "6789".
         */
        val SSNCheckRegex = """(\d{3})(\d{2})(\d{4})""".toRegex()

        @Deprecated("Use the extension debounceClick in KotExtension")
        /**
         * Avoids multiple clicks in case of calls on fast intervals by disabling the view for a second
         * @param view the view which you want to rebound (such as a button).
         */
        fun debounceEffectForClick(view: View?) {
            // A null view does nothing; otherwise clicks stay blocked until the posted action runs
            // 1000 ms later on the view's handler.
            view?.isClickable = false
            view?.postDelayed({
                view.isClickable = true
            }, 1000)
        }

        /**
         * The default title is read from the context, so a null context also leaves the title
         * null.
         */
        fun showErrorDialog(context: Activity?, title: String? = context?.getString(R.string.alert_dialog_title_sorry), message: String?) {
            // The dialog is built only when the isAlive check is true; a null context skips it.
            if(context?.isAlive == true) {
                AlertDialog.Builder(context).run {
                    setTitle(title)
                    // A null message falls back to the generic unexpected_error string.
                    setMessage(message ?: context.getString(R.string.unexpected_error))
                    // Passing a null listener means the button only dismisses the dialog.
                    setPositiveButton(context.getString(R.string.button_title_ok), null)
                }.create().show()
            }
        }


        fun textIsNotEmpty(text: String?): Boolean {
            // Whitespace-only text and the literal words "null" or "NULL" count as empty; those
            // two words are compared untrimmed, so " null " counts as non-empty.
            return text != null && text.trim().isNotEmpty() && text != "null" && text != "NULL"
        }

        fun textIsEmptyOrNull(text: String?): Boolean {
            return textIsNotEmpty(text).not()
        }

        fun isNotContainedDigits(value: String?): Boolean {
            // "\D*" must match the whole string, so any digit fails it: "abc" gives true, "a1"
            // false, and "  " false because of the trim check.
            return (value != null && value.matches("\\D*".toRegex()) && value.trim().isNotEmpty())
        }

        fun stringContainsNumber(s: String?): Boolean {
            // find() stops at the first match anywhere in the string; the ASCII ranges here and
            // below ignore non-Latin digits and accented letters.
            return s != null && Pattern.compile("[0-9]").matcher(s).find()
        }

        fun stringContainsLowerCase(s: String?): Boolean {
            return s != null && Pattern.compile("[a-z]").matcher(s).find()
        }

        fun stringContainsUpperCase(s: String?): Boolean {
            return s != null && Pattern.compile("[A-Z]").matcher(s).find()
        }

        fun getZipCodeFromLatLng(context: Context, latitude: Double, longitude: Double): String? {
            return try {
                // Asks for at most one address; any exception, including one from a null result
                // list, ends in the catch and yields null.
                val addresses = Geocoder(context, Locale.getDefault()).getFromLocation(latitude, longitude, 1)

                if (addresses.size > 0) {
                    val address = addresses[0]
                    // The address may have no postal code, so null can come back even on success.
                    address.postalCode
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        fun getLocationFromZipCode(context: Context, zipCode: String?): LatLng?{
            // A null zip returns before any Geocoder is created.
            if(zipCode == null) return null

            return try {
                // The text is resolved as a place name, so the geocoder may accept any string, not
                // only a postal code.
                val addresses = Geocoder(context, Locale.getDefault()).getFromLocationName(zipCode, 1)

                if (addresses.size > 0) {
                    LatLng(addresses[0].latitude, addresses[0].longitude)
                } else {
                    null
                }
            } catch (e: Exception) {
                null
            }
        }

        /**
         * Applies a custom font to the highlighted part of the text
         * @return SpannableStringBuilder
         */
        fun updateStyleTextView(context: Context?, fullText: String, highlightText: String, fontId: Int): SpannableStringBuilder {
            // With a null context the plain, unstyled builder is returned.
            context?.run {
                // Only the first occurrence is styled; in "Sign in to Sign in" only the first
                // "Sign in" gets the font.
                val startIndexOfHighlightText = fullText.indexOf(highlightText)

                if (startIndexOfHighlightText != -1) {
                    // A font that can't be loaded returns null and falls through to the plain
                    // text; the return inside let exits the whole function.
                    ResourcesCompat.getFont(this, fontId)?.let {
                        // The end index is exclusive: highlightText "Sign" found at 4 spans
                        // characters 4 to 8.
                        return makeTextWithCustomTypeface(fullText, startIndexOfHighlightText, startIndexOfHighlightText + highlightText.length, it)
                    }
                }
            }
            return SpannableStringBuilder(fullText)
        }

        private fun makeTextWithCustomTypeface(string: String, fromCharIndex: Int, toCharIndex: Int,
                                               customTypeface: Typeface): SpannableStringBuilder {
            return makeTextWithCustomTypeface(SpannableStringBuilder(string), fromCharIndex, toCharIndex, customTypeface)
        }

        private fun makeTextWithCustomTypeface(string: SpannableStringBuilder, fromCharIndex: Int, toCharIndex: Int,
                                               customTypeface: Typeface): SpannableStringBuilder {
            // Copies the input builder, so the caller's text and spans stay unchanged.
            val result = SpannableStringBuilder(string)
            // INCLUSIVE_INCLUSIVE makes text inserted later at either edge of the range take the
            // font too.
            result.setSpan(CustomTypefaceSpan("", customTypeface), fromCharIndex, toCharIndex, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
            return result
        }

        /**
         * Unlike updateStyleTextView this changes and returns the same builder it was given, so
         * calls can be chained to color several parts.
         */
        fun colorText(context: Context?, fullText: SpannableStringBuilder, highlightText: String, colorResourceId: Int): SpannableStringBuilder {
            context?.run {
                val startIndexOfHighlightText = fullText.indexOf(highlightText)

                if (startIndexOfHighlightText != -1) {
                    fullText.setSpan(ForegroundColorSpan(ContextCompat.getColor(context, colorResourceId)), startIndexOfHighlightText,
                            startIndexOfHighlightText + highlightText.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
                }
            }
            return fullText
        }

        fun clearDataAndSignOut(activity: Activity?) {
            // The flag is set first, even when the activity is null.
            Utils.RECENTLY_LOG_OUT = true

            WonoloHelper.deleteActiveUserAndLogOut(activity)
            // Each preference file is cleared with apply(), which writes to disk in the
            // background.
            activity?.getSharedPreferences(Utils.CURRENT_AUTH_PREF, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
            activity?.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
            Utils.clearNotification(activity)
            activity?.run { GeofenceUtils.removeGeofencesHandler(activity) }
            activity?.getSharedPreferences(Utils.LOCATION_TRIGGER_PREF,Context.MODE_PRIVATE)?.edit()?.clear()?.apply()
        }

        fun initializeWhiteStatusBar(activity: Activity) {
            // SDK levels above M get a white bar with the light-status-bar flag, so the icons are
            // drawn dark and stay visible.
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.M) {
                activity.window.statusBarColor = Color.WHITE
                activity.window?.decorView?.apply {
                    // Assigning the flag replaces any other system UI visibility flags already set
                    // on the decor view.
                    systemUiVisibility = View.SYSTEM_UI_FLAG_LIGHT_STATUS_BAR
                }
            } else if (Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP) {
                // Levels 22 and 23 get the ui_04 color without the light flag; level 21 and below
                // keep the theme's color.
                activity.window.statusBarColor = ContextCompat.getColor(activity, R.color.ui_04)
            }
        }

        fun createTempImagePNGFile(context: Context?, bitmap: Bitmap?, fileName: String, fileExtension: String = ".png"): File? {
            if(context == null) return null

            // The value from Utils.getCurrentTimeMillisecond sits between name and extension, e.g.
            // "receipt" + 12345 + ".png"; any other extension still holds PNG data.
            val pngFile = File(context.filesDir, "${fileName}${Utils.getCurrentTimeMillisecond()}$fileExtension")
            val fos = FileOutputStream(pngFile)
            // PNG is lossless, so the quality value 80 is ignored; a null bitmap leaves an empty
            // file.
            bitmap?.compress(Bitmap.CompressFormat.PNG, 80, fos)
            pngFile.deleteOnExit()

            fos.flush()
            fos.close()

            return pngFile
        }

        /**
         * Any activity that isn't a NavigationBarActivity, or null, is ignored.
         */
        fun goToHome(activity: Activity?) {
            ((activity as? NavigationBarActivity))?.goToMainActivity()
        }

        fun parseDateFieldIso8601(dateString: String): Date? {
            return try {
                // The Z pattern letter accepts offsets like -0700 but not a bare "Z" or fractional
                // seconds; input with fractional seconds fails and yields null.
                val df = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ssZ", Locale.US)
                // A trailing UTC "Z" is rewritten to "+0000" so the Z pattern letter can parse it.
                df.parse(dateString.replace("Z$".toRegex(), "+0000"))
            } catch (e: Exception) {
                // Logs to Logcat and reports the exception to Crashlytics before returning null.
                LogUtils.error("KotlinUtils", "Exception while parsing Date Iso 8601: ", e)
                null
            }
        }

        /**
         * This is used to convert the date retrieved from APIs to ones which you can use it to show in UI
         * @param dateString The date String eg. 2017-10-08T00:00:00-0700, etc...
         * @param getTimeString to choose whether to use date format with time info or not and it depends.
         * @returns The date string in slash format such as 12/08/2018
         */
        fun convertDateFieldIso8601toSlashFormat(dateString: String, getTimeString: Boolean): String {
            val date = parseDateFieldIso8601(dateString)
            // Unparseable input yields "" instead of null.
            return date?.run { getDateSlashFormat(this, getTimeString) } ?: ""
        }

        /**
         * @returns the Date string with the specified format you enter, if no date object found, returns current date
         */
        fun getFormattedDate(dateString: String, format: String): String {
            //Converts the date string into Date object based on Date String Format
            val dateObject = parseDateFieldIso8601(dateString)

            //Converts the date into specific format
            val df = SimpleDateFormat(format, Locale.US)

            // The input's offset is honored when parsing, while output uses the device's time
            // zone.
            df.timeZone = TimeZone.getDefault()

            return df.format(dateObject ?: Date())
        }

        fun getFormattedDate(dateString: Date, format: String): String {
            //Converts the date into specific format
            val df = SimpleDateFormat(format, Locale.US)

            df.timeZone = TimeZone.getDefault()

            return df.format(dateString)
        }

        fun getFormattedDateFromMilliSeconds(milliSeconds: Long, format: String): String {
            val calendar = Calendar.getInstance()
            calendar.timeInMillis = milliSeconds

            //Converts the date into specific format
            val df = SimpleDateFormat(format, Locale.US)

            df.timeZone = TimeZone.getDefault()

            return df.format(calendar.time)
        }

        /**
         * @param dateString Date Object
         * @returns the Date string with the specified format you enter based on minutes
         */
        fun getFormattedDateBeforeMinutes(dateString: Date, timeInMillis: Long, format: String): String {
            //Converts the date into specific format

            val df = SimpleDateFormat(format, Locale.US)

            df.timeZone = TimeZone.getDefault()

            return df.format(dateString.getDateBeforeMinutes(timeInMillis))
        }

        /**
         * @returns 12/12/2018
         */
        fun getDateSlashFormat(date: Date, getTimeString: Boolean): String {
            // The time variant prints a two-digit year and a 12-hour clock with AM/PM; the
            // date-only one prints a four-digit year.
            val format = if (getTimeString) "MM/dd/yy h:mm a" else "MM/dd/yyyy"
            val df = SimpleDateFormat(format, Locale.US)

            df.timeZone = TimeZone.getDefault()

            return df.format(date)
        }

        /**
         * Convert number to a format without trailing zeros, for example 1.00 to 1
         */
        fun trimTrailingZeros(number: Double?): String {
            // The default-locale pattern groups thousands and keeps up to three fraction digits:
            // 1.0 gives "1", 1234.5 gives "1,234.5", 2.34567 gives "2.346".
            val format = DecimalFormat()
            format.isDecimalSeparatorAlwaysShown = false
            // Null is formatted as "0".
            return format.format(number ?: 0)
        }

        /**
         * Check email value is valid or NOT
         */
        fun checkEmailFormat(email: String): Boolean {
            // matches() requires the whole string to fit the platform email pattern, not just a
            // part of it.
            return android.util.Patterns.EMAIL_ADDRESS.matcher(email).matches()
        }

        fun roundDownDouble(num: Double): String {
            // Built from the decimal text rather than the binary double: 2.3 stays 2.3, while
            // BigDecimal(2.3) would be 2.2999… and truncate to 2.2.
            var bd = BigDecimal(num.toString())
            // DOWN truncates toward zero: 4.99 becomes 4.9 and -4.99 becomes -4.9.
            bd = bd.setScale(1, RoundingMode.DOWN)
            val value = bd.toDouble()
            return NumberUtils.formatDecimalOnePlaceIfApplicable(value)
        }

        fun convertTimeFromMinuteToHour(minutes: Int): Int {
            // Integer division drops the remainder: 135 gives 2, and getSpareMinutes(135) gives
            // 15; -75 gives -1 and -15.
            return minutes / 60
        }

        fun getSpareMinutes(minutes: Int): Int {
            return minutes % 60
        }

        fun getTwoDigitNumber(number: Int): String {
            // Pads to at least two digits: 5 gives "05", 123 stays "123".
            return String.format("%02d", number)
        }

        fun formatFullNameWithUnderscores(firstName: String?, middleName: String?, lastName: String?): String {
            // An empty first name makes the result start with "_": (null, "B", "C") gives "_B_C",
            // and ("A", null, "C") gives "A_C".
            var name = if (textIsEmptyOrNull(firstName)) "" else (firstName ?: "")
            if (textIsEmptyOrNull(middleName).not()) name += "_${middleName}"
            if (textIsEmptyOrNull(lastName).not()) name += "_${lastName}"
            return name
        }

        fun getUserParameterizedMap(): LinkedHashMap<String, String> {
            // Insertion order is name, phone, email; a null email makes the !! throw.
            return linkedMapOf(
                    "name" to (Utils.getActiveUser().fullName ?: ""),
                    "phone" to StringUtils.formatPhoneNumber(Utils.getActiveUser().phone),
                    "email" to Utils.getActiveUser().email!!
            )
        }

        /**
         * Strips non-digits from text in place, then overwrites text with the returned string.
         */
        fun formatUsNumber(text: StringBuilder): String {
            val formattedString = StringBuilder()

            var i = 0
            while (i < text.length) {
                if (!Character.isDigit(text[i])) {
                    // i isn't advanced after a delete because the next character shifts into
                    // position i.
                    text.delete(i, i + 1)
                }else
                    ++i
            }

            val s = text.toString()
            val length = s.length

            // && binds before ||: empty input, more than 10 digits without a leading 1, or more
            // than 11 digits are returned as bare digits.
            if (length == 0 || length > 10 && !s.startsWith("1") || length > 11) {
                text.clear()
                text.append(s)
                return s
            } else {
                formattedString.append("+1 ")
                // A leading 1 is treated as the country code and skipped: "4155551234" and
                // "14155551234" both give "+1 (415) 555-1234".
                var index = if (s.startsWith("1")) 1 else 0

                // Partial input formats progressively: "41555" gives "+1 (415) 55", and "415"
                // gives "+1 415".
                if (length - index > 3) {
                    formattedString.append("(${s.substring(index, index + 3)}) ")
                    index += 3
                }

                if (length - index > 3) {
                    formattedString.append("${s.substring(index, index + 3)}-")
                    index += 3
                }

                if (length > index) {
                    formattedString.append(s.substring(index))
                }

                text.clear()
                text.append(formattedString.toString())
                return formattedString.toString()
            }
        }

    }

}
