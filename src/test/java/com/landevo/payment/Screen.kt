package com.landevo.payment

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.TextView
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import com.landevo.start.AppLauncher
import org.robolectric.Shadows.shadowOf

/*
 * What a user does on the screen the launcher shows, for the pay, account and referral tests:
 * taps (a view inside other views, a row by its text, a Compose node by its text), typing, and
 * the texts a Compose screen shows.
 */

private fun idle() = shadowOf(Looper.getMainLooper()).idle()

/** Taps the view reached by [ids], each looked up inside the one before. */
internal fun AppLauncher.tapIn(vararg ids: Int) {
    var view: View = current.window.decorView
    ids.forEach { view = view.findViewById(it) }
    view.performClick()
    idle()
}

/** Types [text] into the field [id] (or the text field inside it). */
internal fun AppLauncher.type(id: Int, text: String) {
    val view = roots().firstNotNullOf { it.findViewById<View>(id) }
    val field = if (view is EditText) view else all(view).filterIsInstance<EditText>().first()
    field.requestFocus()
    // Robolectric's activity keeps its own focused view; tell it which field now has focus.
    if (field.isFocused) shadowOf(current).setCurrentFocus(field)
    field.setText(text)
    idle()
}

/** Taps the view [id] of the list row that shows [text]. */
internal fun AppLauncher.tapInRowOf(text: String, id: Int) {
    var row: View = shownText(text)
    while (row.parent !is androidx.recyclerview.widget.RecyclerView) row = row.parent as View
    row.findViewById<View>(id).performClick()
    idle()
}

/** Taps the link of the shown text that holds [text]. */
internal fun AppLauncher.tapLink(text: String) {
    val view = roots().flatMap { all(it) }.filterIsInstance<TextView>().first { it.isShown && it.text.contains(text) }
    val spanned = view.text as android.text.Spanned
    spanned.getSpans(0, spanned.length, android.text.style.ClickableSpan::class.java).single().onClick(view)
    idle()
}

private fun all(view: View): List<View> =
    listOf(view) + if (view is ViewGroup) (0 until view.childCount).flatMap { all(view.getChildAt(it)) } else emptyList()

private fun composeNodes(launcher: AppLauncher): List<SemanticsNode> {
    fun walk(node: SemanticsNode): List<SemanticsNode> = listOf(node) + node.children.flatMap { walk(it) }
    return launcher.roots().flatMap { all(it) }.filter { it.isShown && it is ViewRootForTest }
        .flatMap { walk((it as ViewRootForTest).semanticsOwner.unmergedRootSemanticsNode) }
}

private fun SemanticsNode.text(): String? =
    if (SemanticsProperties.Text in config) config[SemanticsProperties.Text].joinToString("") else null

/** The texts the Compose parts of the screen show. */
internal fun AppLauncher.composeTexts(): List<String> = composeNodes(this).mapNotNull { it.text() }

/** Taps the Compose node showing [text] (or the clickable one around it). */
internal fun AppLauncher.tapCompose(text: String) {
    var node: SemanticsNode? = composeNodes(this).first { it.text() == text }
    while (node != null && SemanticsActions.OnClick !in node.config) node = node.parent
    node!!.config[SemanticsActions.OnClick].action!!.invoke()
    idle()
}
