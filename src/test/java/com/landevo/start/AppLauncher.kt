package com.landevo.start

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.view.allViews
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.activities.SplashActivity
import com.landevo.api.APIEndpoint
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.utils.Utils
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.time.Duration

/**
 * Runs the app from its launcher activity, under the real DroidApp, against the backend stand-in:
 * points the app's endpoint setting at the stand-in, opens each activity the app starts, and
 * describes the screen it lands on.
 */
class AppLauncher(private val backend: BackendServer) {
    private val app: Application = ApplicationProvider.getApplicationContext()
    val opened = mutableListOf<Activity>()

    init {
        app.getSharedPreferences("API", Context.MODE_PRIVATE).edit()
            .putInt("endPoint", APIEndpoint.kAPIEndPointTypeCustom.id)
            .putString(Utils.CUSTOM_ENDPOINT_KEY, backend.rootUrl())
            .commit()
    }

    /** Stores the user's auth token where a sign-in link leaves it, so the splash signs them in. */
    fun signedInAs(email: String) = apply {
        app.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE).edit()
            .putString(Utils.AUTH, backend.tokenFor(email))
            .commit()
    }

    fun launch(): Activity = open(Intent(app, SplashActivity::class.java))

    @Suppress("UNCHECKED_CAST")
    fun open(intent: Intent): Activity {
        val type = Class.forName(intent.component!!.className) as Class<Activity>
        val activity = Robolectric.buildActivity(type, intent).setup().get()
        opened += activity
        return activity
    }

    val current: Activity get() = opened.last()

    /**
     * Lets [seconds] pass on the main looper (the I/O threads run meanwhile), opening every
     * activity the app starts; returns the last one open.
     */
    fun run(seconds: Long): Activity {
        val started = shadowOf(app)
        repeat((seconds * 10).toInt()) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started.nextStartedActivity?.let { open(it) }
            Thread.sleep(5)
        }
        return current
    }

    /** Runs until an activity of [type] is open or [seconds] pass. */
    fun runUntil(type: Class<out Activity>, seconds: Long = 20): Activity {
        val started = shadowOf(app)
        repeat((seconds * 10).toInt()) {
            if (type.isInstance(current)) return current
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            started.nextStartedActivity?.let { open(it) }
            Thread.sleep(5)
        }
        return current
    }

    fun click(id: Int) {
        current.findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * Touches [view] as a finger does: scrolls it into sight, then puts a finger down and lifts it
     * at the view's middle, dispatched to its window (a dialog has its own), so the touch goes to
     * whatever stands at that point and takes taps there, not to [view] itself. Then runs what
     * the touch posted.
     */
    fun touch(view: View) {
        check(view.isShown) { "${name(view)} is not shown\n" + describe() }
        check(view.width > 0 && view.height > 0) { "${name(view)} is ${view.width} x ${view.height}: nothing there to touch" }
        view.requestRectangleOnScreen(Rect(0, 0, view.width, view.height), true)
        shadowOf(Looper.getMainLooper()).idle()
        val at = IntArray(2).also(view::getLocationInWindow)
        val x = at[0] + view.width / 2f
        val y = at[1] + view.height / 2f
        val window = view.rootView
        check(x >= 0 && y >= 0 && x < window.width && y < window.height) {
            "${name(view)}'s middle ($x, $y) is outside its window (${window.width} x ${window.height})"
        }
        val time = SystemClock.uptimeMillis()
        for ((action, eventTime) in listOf(MotionEvent.ACTION_DOWN to time, MotionEvent.ACTION_UP to time + 50)) {
            val event = MotionEvent.obtain(time, eventTime, action, x, y, 0)
            window.dispatchTouchEvent(event)
            event.recycle()
        }
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Touches the shown text [text], as a finger touches words (see [touch]). */
    fun touchText(text: String) = touch(shownText(text))

    /** The windows on screen, the top one first: an open dialog's, then the current activity's. */
    fun roots(): List<View> {
        val dialog = ShadowDialog.getLatestDialog()
        val decor = current.window.decorView
        return if (dialog != null && dialog.isShowing) listOf(dialog.window!!.decorView, decor) else listOf(decor)
    }

    /** The shown text view whose text is [text], in an open dialog first, then on the screen. */
    fun shownText(text: String): TextView =
        roots().flatMap { it.allViews.toList() }.filterIsInstance<TextView>().firstOrNull { it.isShown && it.text.toString().trim() == text }
            ?: throw AssertionError("no shown text \"$text\"\n" + describe())

    private fun name(view: View): String =
        if (view.id == View.NO_ID) view.javaClass.simpleName else view.resources.getResourceEntryName(view.id)

    /** The texts shown on screen, in view order (buttons included), then those of an open dialog. */
    fun texts(activity: Activity = current): List<String> {
        val shown = textsIn(activity.window.decorView)
        val dialog = ShadowDialog.getLatestDialog()
        return if (dialog != null && dialog.isShowing) shown + textsIn(dialog.window!!.decorView) else shown
    }

    /** The texts of the main screen's page: those under its toolbar and above its tabs. */
    fun pageTexts(): List<String> = textsIn(current.findViewById(com.landevo.R.id.nav_host_fragment))

    fun describe(activity: Activity = current): String = buildString {
        append("activity: ").append(activity.javaClass.name).append('\n')
        if (activity is NavBarMainActivity) {
            activity.navController.currentDestination?.let {
                append("destination: ").append(activity.resources.getResourceEntryName(it.id)).append('\n')
            }
        }
        if (activity is FragmentActivity) fragments(activity.supportFragmentManager.fragments, "")
        append("texts: ").append(texts(activity).joinToString(" | "))
    }

    private fun StringBuilder.fragments(list: List<Fragment>, indent: String) {
        for (fragment in list) {
            if (!fragment.isAdded) continue
            append(indent).append("fragment: ").append(fragment.javaClass.name).append('\n')
            fragments(fragment.childFragmentManager.fragments, "$indent  ")
        }
    }

    fun textsIn(view: View): List<String> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOfNotNull(view.text?.toString()?.trim()?.takeIf { it.isNotEmpty() })
        view is ViewGroup -> (0 until view.childCount).flatMap { textsIn(view.getChildAt(it)) }
        else -> emptyList()
    }

    /** Ends the run: closes the activities. */
    fun finish() {
        opened.forEach { it.finish() }
    }
}
