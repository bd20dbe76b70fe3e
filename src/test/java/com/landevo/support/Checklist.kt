package com.landevo.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf

/**
 * Starts the app as a worker from Nevada with a profile photo, who sees the getting-started
 * checklist on find work, and opens it; returns the main screen.
 */
internal fun AppLauncher.openChecklist(backend: BackendServer): Activity {
    shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
        Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    backend.table("users").first { it["email"] == "alex@example.com" }.putAll(
        mapOf("address_state" to "NV", "avatar_url" to "https://example.com/a.png"))
    launch()
    val main = runUntil(NavBarMainActivity::class.java)
    // The list loads once the map is ready; its checklist row comes with it.
    var checklist: View? = null
    for (i in 1..20) {
        checklist = main.findViewById(R.id.lumos_job_list_header_title)
        if (checklist?.isShown == true) break
        run(1)
    }
    assertTrue(describe(), checklist!!.isShown)
    (checklist.parent as View).performClick()
    run(1)
    return main
}

/** The list row (the child of its RecyclerView) that shows [text]. */
internal fun rowShowing(activity: Activity, text: String): View {
    var view: View = textShowing(activity, text)
    while (view.parent !is RecyclerView) view = view.parent as View
    return view
}

/** The shown text view that reads [text], scrolling the lists down to it as a user would. */
internal fun textShowing(activity: Activity, text: String): TextView {
    repeat(5) {
        textViews(activity.window.decorView).firstOrNull { it.text.toString() == text }?.let { return it }
        scrollLists(activity)
    }
    throw AssertionError("no view shows $text")
}

/** Scrolls each shown list down by its height. */
internal fun scrollLists(activity: Activity) {
    shownViews(activity.window.decorView).filterIsInstance<RecyclerView>().forEach { it.scrollBy(0, it.height) }
    shadowOf(Looper.getMainLooper()).idle()
}

internal fun textViews(view: View): List<TextView> = shownViews(view).filterIsInstance<TextView>()

/** [view] and the views under it, in view order, leaving out hidden ones and what they hold. */
private fun shownViews(view: View): List<View> = when {
    !view.isShown -> emptyList()
    view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { shownViews(view.getChildAt(it)) }
    else -> listOf(view)
}
