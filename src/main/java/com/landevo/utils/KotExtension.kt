package com.landevo.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.text.Selection
import android.text.Spannable
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.appcompat.app.AppCompatActivity
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MediatorLiveData
import com.landevo.R
import com.landevo.base.CustomTypefaceSpan
import com.landevo.fragments.WebViewFragment
import com.landevo.reporting.AnalyticsConstants
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import java.io.Serializable
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.contracts.ExperimentalContracts
import kotlin.contracts.contract

// Several helpers below also exist as plain functions taking the receiver first, because some
// callers use that form. The plain forms get their own JVM names so both can live in this file;
// Java callers reach the extension forms.

fun Activity.hideSoftKeyboard() = Utils.hideKeyboard(this)

@JvmName("hideSoftKeyboardOf")
fun hideSoftKeyboard(activity: Activity?) {
    activity?.hideSoftKeyboard()
}

fun showKeyboard(view: View?) = Utils.showKeyboard(view)

/**
 * Blocks further clicks on the view for one second, so a double tap acts once.
 */
fun View.debounceClick() {
    isClickable = false
    postDelayed({ isClickable = true }, 1000)
}

@JvmName("debounceClickOf")
fun debounceClick(view: View?) {
    view?.debounceClick()
}

/**
 * The fragment shown in the activity's fragment container, or null.
 */
fun FragmentActivity.getCurrentActiveFragment(): Fragment? =
    supportFragmentManager.findFragmentById(R.id.content_frame)
        ?: supportFragmentManager.findFragmentById(R.id.fragmentContainer)

@JvmName("getCurrentActiveFragmentOf")
fun getCurrentActiveFragment(activity: FragmentActivity?): Fragment? = activity?.getCurrentActiveFragment()

/**
 * Adds [fragment] over the container's current content. The fragment's tag and back stack name
 * default to its class name. Callers name the animation options in different ways, so each name
 * is accepted; with animation on and no animation given, the fragment slides in from the right.
 */
fun FragmentActivity.addFragment(
    fragment: Fragment,
    containerId: Int = R.id.content_frame,
    tag: String? = fragment.javaClass.simpleName,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    animate: Boolean = false,
    isAnimate: Boolean = animate,
    withAnimation: Boolean = isAnimate,
    enterAnim: Int = 0,
    enterAnimation: Int = enterAnim,
    exitAnim: Int = 0,
    exitAnimation: Int = exitAnim,
) = commitFragment(
    fragment, containerId, tag, replace = false, addToBackStack, allowStateLoss,
    withAnimation, enterAnimation, exitAnimation
)

/**
 * Replaces the container's content with [fragment]. With [checkExisting], nothing happens when a
 * fragment of the same class is already shown there.
 */
fun FragmentActivity.replaceFragment(
    fragment: Fragment,
    containerId: Int = R.id.content_frame,
    addToBackStack: Boolean = false,
    allowStateLoss: Boolean = false,
    checkExisting: Boolean = true,
    animate: Boolean = false,
    withAnimation: Boolean = animate,
    exitAnim: Int = 0,
    animOut: Int = exitAnim,
    exitAnimation: Int = animOut,
) {
    if (checkExisting && supportFragmentManager.findFragmentById(containerId)?.javaClass == fragment.javaClass) return
    commitFragment(
        fragment, containerId, fragment.javaClass.simpleName, replace = true, addToBackStack, allowStateLoss,
        withAnimation, 0, exitAnimation
    )
}

private fun FragmentActivity.commitFragment(
    fragment: Fragment,
    containerId: Int,
    tag: String?,
    replace: Boolean,
    addToBackStack: Boolean,
    allowStateLoss: Boolean,
    animate: Boolean,
    enterAnim: Int,
    exitAnim: Int,
) {
    val transaction = supportFragmentManager.beginTransaction()
    if (animate || enterAnim != 0 || exitAnim != 0) {
        val enter = if (enterAnim != 0) enterAnim else R.anim.wo_slide_in_right
        transaction.setCustomAnimations(enter, exitAnim)
    }
    if (replace) transaction.replace(containerId, fragment, tag) else transaction.add(containerId, fragment, tag)
    if (addToBackStack) transaction.addToBackStack(tag ?: fragment.javaClass.simpleName)
    if (allowStateLoss) transaction.commitAllowingStateLoss() else transaction.commit()
}

/**
 * Opens [url] in a web page screen over the current one; back returns here.
 */
fun FragmentActivity.addWebView(title: String, url: String) =
    addFragment(WebViewFragment.makeInstance(title, url), addToBackStack = true, animate = true)

fun FragmentActivity.showsDialogFragment(dialog: DialogFragment) {
    if (isAlive) dialog.show(supportFragmentManager, dialog.javaClass.simpleName)
}

inline fun <reified T : Activity> Context.launchActivity() {
    startActivity(Intent(this, T::class.java))
}

/**
 * The activity behind this context, unwrapping context wrappers; null when there is none.
 */
fun Context?.scanForActivity(): AppCompatActivity? = when (this) {
    is AppCompatActivity -> this
    is ContextWrapper -> baseContext.scanForActivity()
    else -> null
}

@JvmName("scanForActivityOf")
fun scanForActivity(context: Context?): AppCompatActivity? = context.scanForActivity()

/**
 * True while the activity exists and is neither finishing nor destroyed.
 */
val Activity?.isAlive: Boolean
    @JvmName("getIsAlive")
    get() = this != null && !isFinishing && !isDestroyed

fun Activity?.isAlive(): Boolean = isAlive

@JvmName("isAliveOf")
fun isAlive(activity: Activity?): Boolean = activity.isAlive

fun Context.findColor(@ColorRes colorId: Int): Int = ContextCompat.getColor(this, colorId)

@JvmName("findColorOf")
fun findColor(context: Context, @ColorRes colorId: Int): Int = context.findColor(colorId)

/**
 * Sends the page view event under [pageName].
 */
@JvmOverloads
fun Context.trackPageViewName(pageName: String, dataLoaded: Boolean = true) {
    val properties = HashMap<String, Any>()
    properties["name"] = pageName
    properties["data_loaded"] = if (dataLoaded) "yes" else "no"
    SegmentUtils.trackingSegmentObject(this, AnalyticsConstants.EventType.EVENT_VIEW_PAGE, properties)
}

@JvmName("trackPageViewNameOf")
fun trackPageViewName(context: Context?, pageName: String) {
    context?.trackPageViewName(pageName)
}

/**
 * Sets each text's font (a font resource) on its first occurrence in the view's current text.
 */
fun TextView.makeBold(vararg pairs: Pair<String, Int>) = applyFonts(pairs, false, false, false)

/**
 * As above; [sameLine] keeps each styled text on one line (its spaces become non-breaking), and
 * [isLowStrong] matches the texts ignoring case.
 */
fun TextView.makeBold(pair: Pair<String, Int>, sameLine: Boolean, isLowStrong: Boolean) =
    applyFonts(arrayOf(pair), false, sameLine, isLowStrong)

fun TextView.makeBold(pairs: Array<Pair<String, Int>>, sameLine: Boolean, isLowStrong: Boolean) =
    applyFonts(pairs, false, sameLine, isLowStrong)

@JvmName("makeBoldOf")
fun makeBold(textView: TextView, pairs: Array<Pair<String, Int>>, sameLine: Boolean, isLowStrong: Boolean) =
    textView.makeBold(pairs, sameLine, isLowStrong)

/**
 * Like makeBold, but styles every occurrence of each text.
 */
fun TextView.makeBoldMultiple(vararg pairs: Pair<String, Int>) = applyFonts(pairs, true, false, false)

@JvmName("makeBoldMultipleOf")
fun makeBoldMultiple(textView: TextView?, vararg pairs: Pair<String, Int>) {
    textView?.makeBoldMultiple(*pairs)
}

private fun TextView.applyFonts(
    pairs: Array<out Pair<String, Int>>,
    allOccurrences: Boolean,
    sameLine: Boolean,
    ignoreCase: Boolean,
) {
    val builder = SpannableStringBuilder(text ?: return)
    pairs.forEach { (part, fontId) ->
        if (part.isEmpty()) return@forEach
        val typeface = ResourcesCompat.getFont(context, fontId) ?: return@forEach
        var start = builder.indexOf(part, 0, ignoreCase)
        while (start >= 0) {
            val end = start + part.length
            if (sameLine) {
                for (i in start until end) if (builder[i] == ' ') builder.replace(i, i + 1, "\u00A0")
            }
            builder.setSpan(CustomTypefaceSpan("", typeface), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            if (!allOccurrences) break
            start = builder.indexOf(part, end, ignoreCase)
        }
    }
    text = builder
}

/**
 * Makes the first occurrence of each text in the view's current text a link running its
 * listener. Links already on the text are kept, so calls can be repeated.
 */
fun TextView.makeLinks(link: Pair<String, View.OnClickListener>, underlineText: Boolean = true) =
    applyLinks(arrayOf(link), underlineText)

@JvmName("makeLinksVararg")
fun TextView.makeLinks(vararg links: Pair<String, View.OnClickListener>, underline: Boolean = true) =
    applyLinks(links, underline)

fun TextView.makeLinks(pairs: Array<Pair<String, View.OnClickListener>>, underline: Boolean = true) =
    applyLinks(pairs, underline)

fun AppCompatTextView.makeLinks(links: Array<Pair<String, View.OnClickListener>>, underlineSpan: Boolean = true) =
    applyLinks(links, underlineSpan)

@JvmName("makeLinksOf")
fun makeLinks(textView: TextView, links: Array<Pair<String, View.OnClickListener>>, underline: Boolean = true) =
    textView.applyLinks(links, underline)

private fun TextView.applyLinks(links: Array<out Pair<String, View.OnClickListener>>, underline: Boolean) {
    val spannable = SpannableString(text ?: return)
    links.forEach { (part, listener) ->
        val start = if (part.isEmpty()) -1 else spannable.indexOf(part)
        if (start < 0) return@forEach
        spannable.setSpan(object : ClickableSpan() {
            override fun onClick(widget: View) {
                // Clears the selection the tap leaves behind, so the link is not drawn highlighted.
                ((widget as? TextView)?.text as? Spannable)?.let { Selection.removeSelection(it) }
                listener.onClick(widget)
            }

            override fun updateDrawState(ds: TextPaint) {
                super.updateDrawState(ds)
                ds.isUnderlineText = underline
            }
        }, start, start + part.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
    }
    movementMethod = LinkMovementMethod.getInstance()
    setText(spannable, TextView.BufferType.SPANNABLE)
}

/**
 * Puts each entry in a bundle under its key. Lists go in as array lists of their element kind
 * (parcelables, strings or integers); anything else unsupported is rejected.
 */
fun Map<String, Any?>.toBundle(): Bundle = Bundle().also { bundle ->
    forEach { (key, value) ->
        when (value) {
            null -> bundle.putString(key, null)
            is String -> bundle.putString(key, value)
            is Int -> bundle.putInt(key, value)
            is Long -> bundle.putLong(key, value)
            is Boolean -> bundle.putBoolean(key, value)
            is Double -> bundle.putDouble(key, value)
            is Float -> bundle.putFloat(key, value)
            is Bundle -> bundle.putBundle(key, value)
            is Parcelable -> bundle.putParcelable(key, value)
            is List<*> -> when {
                value.all { it is Parcelable } -> bundle.putParcelableArrayList(key, ArrayList(value.map { it as Parcelable }))
                value.all { it is String } -> bundle.putStringArrayList(key, ArrayList(value.map { it as String }))
                value.all { it is Int } -> bundle.putIntegerArrayList(key, ArrayList(value.map { it as Int }))
                value is Serializable -> bundle.putSerializable(key, value)
                else -> throw IllegalArgumentException("Unsupported list under $key")
            }
            is Serializable -> bundle.putSerializable(key, value)
            else -> throw IllegalArgumentException("Unsupported value type ${value.javaClass.name} under $key")
        }
    }
}

@Suppress("DEPRECATION")
fun Bundle.toMap(): Map<String, Any?> = keySet().associateWith { get(it) }

@OptIn(ExperimentalContracts::class)
fun CharSequence?.isNotNullOrEmpty(): Boolean {
    contract { returns(true) implies (this@isNotNullOrEmpty != null) }
    return this != null && this.isNotEmpty()
}

@OptIn(ExperimentalContracts::class)
@JvmName("isNotNullOrEmptyOf")
fun isNotNullOrEmpty(text: CharSequence?): Boolean {
    contract { returns(true) implies (text != null) }
    return text.isNotNullOrEmpty()
}

@OptIn(ExperimentalContracts::class)
fun String?.isNullOrEmpty(): Boolean {
    contract { returns(false) implies (this@isNullOrEmpty != null) }
    return this == null || this.isEmpty()
}

fun setDefaultIfNull(value: String?, defaultValue: String): String = value ?: defaultValue

private val ENGLISH_ONES = arrayOf(
    "zero", "one", "two", "three", "four", "five", "six", "seven", "eight", "nine", "ten",
    "eleven", "twelve", "thirteen", "fourteen", "fifteen", "sixteen", "seventeen", "eighteen", "nineteen"
)
private val ENGLISH_TENS = arrayOf("", "", "twenty", "thirty", "forty", "fifty", "sixty", "seventy", "eighty", "ninety")

/**
 * The number in lower-case English words, e.g. 3 gives "three" and 42 "forty-two". Numbers
 * outside 0..99 are given as digits.
 */
fun Int.toEnglishString(): String = when {
    this in 0..19 -> ENGLISH_ONES[this]
    this in 20..99 -> ENGLISH_TENS[this / 10] + if (this % 10 != 0) "-" + ENGLISH_ONES[this % 10] else ""
    else -> toString()
}

/**
 * Whole days from now until this date; negative once it has passed, 0 for no date.
 */
fun Date?.getDaysRemainingToReach(): Int =
    if (this == null) 0 else TimeUnit.MILLISECONDS.toDays(time - System.currentTimeMillis()).toInt()

/**
 * The date [timeInMillis] milliseconds earlier.
 */
fun Date.getDateBeforeMinutes(timeInMillis: Long): Date = Date(time - timeInMillis)

fun Context.getStatusBarHeight(): Int = NumberUtils.getStatusBarHeight(this)

/**
 * Emits the source's latest value once it has stayed unchanged for [duration] milliseconds.
 */
fun <T> LiveData<T>.debounce(duration: Long, scope: CoroutineScope): LiveData<T> {
    val source = this
    return MediatorLiveData<T>().also { result ->
        var pending: Job? = null
        result.addSource(source) {
            pending?.cancel()
            pending = scope.launch {
                delay(duration)
                result.value = source.value
            }
        }
    }
}
