package com.landevo.utils

import android.content.Context
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.landevo.R
import com.landevo.api.APIClient
import com.landevo.api.APIEndpoint

// Several helpers below also exist as plain functions taking the view first, because some callers
// use that form. The plain forms get their own JVM names so both can live in this file.

fun View.gone() {
    visibility = View.GONE
}

@JvmName("goneOf")
fun gone(view: View?) {
    view?.gone()
}

fun View.visible() {
    visibility = View.VISIBLE
}

fun View.invisible() {
    visibility = View.INVISIBLE
}

fun View.isVisible(): Boolean = visibility == View.VISIBLE

fun View.enable() {
    isEnabled = true
}

fun View.disable() {
    isEnabled = false
}

fun View.setPaddingTop(value: Int) = setPaddingRelative(paddingStart, value, paddingEnd, paddingBottom)

fun View.setPaddingBottom(value: Int) = setPaddingRelative(paddingStart, paddingTop, paddingEnd, value)

fun View.setPaddingStart(value: Int) = setPaddingRelative(value, paddingTop, paddingEnd, paddingBottom)

fun View.setPaddingEnd(value: Int) = setPaddingRelative(paddingStart, paddingTop, value, paddingBottom)

fun View.setPaddingVertical(value: Int) = setPaddingRelative(paddingStart, value, paddingEnd, value)

fun View.setPaddingHorizontal(value: Int) = setPaddingRelative(value, paddingTop, value, paddingBottom)

@JvmName("setPaddingTopOf")
fun setPaddingTop(view: View, value: Int) = view.setPaddingTop(value)

@JvmName("setPaddingBottomOf")
fun setPaddingBottom(view: View, value: Int) = view.setPaddingBottom(value)

@JvmName("setPaddingStartOf")
fun setPaddingStart(view: View, value: Int) = view.setPaddingStart(value)

/**
 * Start and end padding together; reading gives the start padding.
 */
var View.paddingHorizontal: Int
    get() = paddingStart
    @JvmName("assignPaddingHorizontal")
    set(value) = setPaddingHorizontal(value)

/**
 * Does nothing while the view has no margin layout params (it is not attached to a parent yet).
 */
fun View.setMargins(left: Int, top: Int, right: Int, bottom: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.setMargins(left, top, right, bottom)
        layoutParams = it
    }
}

fun View.setMarginBottom(value: Int) {
    (layoutParams as? ViewGroup.MarginLayoutParams)?.let {
        it.bottomMargin = value
        layoutParams = it
    }
}

/**
 * Sets the layout height, in pixels or one of the LayoutParams constants.
 */
fun View.setHeight(height: Int) {
    layoutParams?.let {
        it.height = height
        layoutParams = it
    }
}

/**
 * Gives [this] listener the clicks of every view passed; null views are skipped.
 */
fun View.OnClickListener.assignViews(vararg views: View?) {
    views.forEach { it?.setOnClickListener(this) }
}

@JvmName("assignViewsTo")
fun assignViews(listener: View.OnClickListener, vararg views: View?) = listener.assignViews(*views)

fun RecyclerView.setVerticalOrientation(context: Context) {
    layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
}

@JvmName("setVerticalOrientationOf")
fun setVerticalOrientation(recyclerView: RecyclerView, context: Context) = recyclerView.setVerticalOrientation(context)

/**
 * Colours the toolbar after the API endpoint in use, so a non-production build shows where it
 * points. Same colours as NavigationBarActivity.setupToolbarColor.
 */
fun Toolbar.setWonoloColor() {
    val color = when (APIClient.getEndpoint()) {
        APIEndpoint.kAPIEndPointTypeDevelopment -> R.color.wonolo_development_color
        APIEndpoint.kAPIEndPointTypeAutoTest -> R.color.wonolo_auto_testing_color
        APIEndpoint.kAPIEndPointIntegration -> R.color.wonolo_integration_color
        APIEndpoint.kAPIEndPointTypeAutomation -> R.color.wonolo_automation_color
        APIEndpoint.kAPIEndPointTypeCustom -> R.color.wonolo_custom_color
        APIEndpoint.kAPIEndPointTypeTest -> R.color.wonolo_test_color
        else -> R.color.main_theme
    }
    setBackgroundColor(ContextCompat.getColor(context, color))
}

@JvmName("setWonoloColorOf")
fun setWonoloColor(toolbar: Toolbar) = toolbar.setWonoloColor()
