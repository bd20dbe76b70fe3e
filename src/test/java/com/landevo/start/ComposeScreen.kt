package com.landevo.start

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.core.view.allViews
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.Shadows.shadowOf

/** The Compose roots shown under [view] (job cells and lists are Compose views inside the app's screens). */
internal fun composeRoots(view: View): List<ViewRootForTest> = when {
    !view.isShown -> emptyList()
    view is ViewRootForTest -> listOf(view)
    view is ViewGroup -> (0 until view.childCount).flatMap { composeRoots(view.getChildAt(it)) }
    else -> emptyList()
}

private fun SemanticsNode.all(): List<SemanticsNode> = listOf(this) + children.flatMap { it.all() }

private fun SemanticsNode.texts(): List<String> =
    config.getOrNull(SemanticsProperties.Text).orEmpty().map { it.text.trim() }

/** The texts the Compose views under [view] show, each clickable row's merged into one entry. */
internal fun composeTexts(view: View): List<String> =
    composeRoots(view).flatMap { root -> root.semanticsOwner.rootSemanticsNode.all().flatMap { it.texts() } }

/** Taps the clickable Compose row that shows [text], as a tap (or an accessibility click) does. */
internal fun tapComposeRow(view: View, text: String) {
    fun nodes() = composeRoots(view).flatMap { it.semanticsOwner.rootSemanticsNode.all() }
    fun row() = nodes().firstOrNull { text in it.texts() && it.config.getOrNull(SemanticsActions.OnClick) != null }
    // A row below the list's edge is not bound yet: scroll the list down to it, as a finger does.
    var node = row()
    while (node == null) {
        val list = view.allViews.filterIsInstance<RecyclerView>().firstOrNull { it.isShown && it.canScrollVertically(1) } ?: break
        list.scrollBy(0, list.height / 2)
        shadowOf(Looper.getMainLooper()).idle()
        node = row()
    }
    checkNotNull(node) { "no row showing $text: " + composeTexts(view) }.config[SemanticsActions.OnClick].action!!.invoke()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Lets the app run (a tenth of a second at a time) until [text] is on screen, in a view or a Compose view. */
internal fun com.landevo.start.AppLauncher.runUntilShown(text: String, seconds: Long = 10): Boolean {
    repeat((seconds * 10).toInt()) {
        if (text in texts() || text in composeTexts(current.window.decorView)) return true
        shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(100))
        shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>())
            .nextStartedActivity?.let { open(it) }
        Thread.sleep(5)
    }
    return false
}

/** Taps the view showing [text] (or its nearest clickable parent), as a worker taps a row or a button. */
internal fun com.landevo.start.AppLauncher.tapText(text: String) {
    var view: View = shownText(text)
    while (!view.isClickable && view.parent is View) view = view.parent as View
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/** Clicks the last shown view with [id] (a screen added on top of another comes last), in a dialog first. */
internal fun com.landevo.start.AppLauncher.clickShown(id: Int) {
    fun all(view: View): List<View> = when {
        !view.isShown -> emptyList()
        view is ViewGroup -> listOf(view) + (0 until view.childCount).flatMap { all(view.getChildAt(it)) }
        else -> listOf(view)
    }
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    val view = (dialog?.window?.decorView?.let(::all).orEmpty().lastOrNull { it.id == id }
        ?: all(current.window.decorView).lastOrNull { it.id == id })
        ?: throw AssertionError("${current.resources.getResourceEntryName(id)} is not on screen: ${texts()}")
    view.performClick()
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * Closes the activities that finished on top and hands each one's result to the activity below,
 * as the system does for a screen started for a result.
 */
internal fun com.landevo.start.AppLauncher.deliverResults() {
    while (opened.size > 1 && current.isFinishing) {
        val done = opened.removeAt(opened.size - 1)
        shadowOf(current).receiveResult(done.intent, shadowOf(done).resultCode, shadowOf(done).resultIntent)
        shadowOf(Looper.getMainLooper()).idle()
    }
}

/**
 * Starts the app from its launcher as the seed's worker alex, who has a profile photo and has let
 * the app use location, and runs until the tabs show.
 */
internal fun com.landevo.start.AppLauncher.startAsWorker(backend: backend.BackendServer): android.app.Activity {
    backend.table("users").first { it["email"] == "alex@example.com" }["avatar_url"] = "https://example.com/alex.png"
    shadowOf(androidx.test.core.app.ApplicationProvider.getApplicationContext<android.app.Application>()).grantPermissions(
        android.Manifest.permission.ACCESS_FINE_LOCATION, android.Manifest.permission.ACCESS_COARSE_LOCATION,
        android.Manifest.permission.ACCESS_BACKGROUND_LOCATION)
    signedInAs("alex@example.com").launch()
    return runUntil(com.landevo.feature.main.NavBarMainActivity::class.java)
}

/**
 * Taps the my-jobs tab and runs until it shows [employer]. It first lets the tab change: the find-work rows
 * stay until then, and they may name the same employer.
 */
internal fun com.landevo.start.AppLauncher.openMyJobsTab(employer: String): Boolean {
    current.findViewById<View>(com.landevo.R.id.myJobs).performClick()
    run(1)
    return runUntilShown(employer)
}

/**
 * Taps the my-jobs tab, then the row of the job at [employer], and runs until its detail shows [shown] and its
 * header the employer (the detail binds its header, rating bar and timestamps row together, after its title).
 */
internal fun com.landevo.start.AppLauncher.openMyJob(employer: String, shown: String) {
    check(openMyJobsTab(employer)) { "no $employer row: " + composeTexts(current.window.decorView) }
    tapComposeRow(current.window.decorView, employer)
    check(runUntilShown(shown)) { describe() }
    check(runUntilShown(employer)) { describe() }
}

/** The shown view with [id] in the open dialog (a bottom sheet), else on the screen. */
internal fun <T : View> com.landevo.start.AppLauncher.dialogView(id: Int): T {
    val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
    return dialog?.findViewById<T>(id) ?: current.findViewById(id)
}
