package com.landevo.design.snackbar

import android.content.Context
import android.view.View
import android.widget.TextView
import com.google.android.material.snackbar.Snackbar

/**
 * Shows the app's snackbars, for views (Compose screens use SnackbarConfig).
 */
class WonoloSnackBar {
    companion object {
        /**
         * Shows [message] at the bottom of the screen that holds [view] and returns the snackbar,
         * so callers can add an action or anchor it. Messages wrap to up to five lines.
         */
        fun showSnackbar(context: Context?, message: String, view: View, duration: Int = Snackbar.LENGTH_LONG): Snackbar {
            val snackbar = Snackbar.make(view, message, duration)
            snackbar.view.findViewById<TextView>(com.google.android.material.R.id.snackbar_text)?.maxLines = 5
            snackbar.show()
            return snackbar
        }
    }
}
