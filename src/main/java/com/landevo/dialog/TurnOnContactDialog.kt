/*
 * Shows a title-less dialog with a transparent background that offers to open system settings
 * after contact access was denied, and logs a view event each time it appears.
 */
package com.landevo.dialog

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import com.landevo.R
import com.landevo.base.BaseDialog
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils

class TurnOnContactDialog(
    context: Context,
    val segmentAnalytics: SegmentAnalytics
) : BaseDialog(context) {

    init {
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Must run before setContentView, because Android rejects window feature requests once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.layout_contact_permission_dialog)
        findViews()
    }

    private fun findViews() {
        // The safe calls mean a layout without these ids just leaves that button without a
        // listener.
        findViewById<View>(R.id.btn_cancel)?.setOnClickListener {
            dismiss()
        }
        findViewById<View>(R.id.btn_allow)?.setOnClickListener {
            dismiss()
            Utils.goToSettings(mContext)
        }
        setOnShowListener {
            segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, "dialog", "access_contacts_after_denied")
        }
    }
}
