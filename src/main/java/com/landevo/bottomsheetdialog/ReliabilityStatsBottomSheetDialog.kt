/*
 * Shows a full-screen reliability-stats bottom sheet in the app's bottom-sheet theme. When the
 * sheet is created, it records a page-view event through the SegmentAnalytics instance passed in,
 * and its close icon dismisses it.
 */
package com.landevo.bottomsheetdialog

import android.content.Context
import android.os.Bundle
import android.view.ViewGroup

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.landevo.R
import com.landevo.databinding.ReliabilityStatsBottomSheetDialogLayoutBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics

class ReliabilityStatsBottomSheetDialog(context: Context,
                                        val segmentAnalytics: SegmentAnalytics
) : BottomSheetDialog(context,R.style.AppBottomSheetDialogTheme) {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ReliabilityStatsBottomSheetDialogLayoutBinding.inflate(layoutInflater).apply {
            setContentView(this.root)
            // The event is sent from onCreate, so it fires when the dialog is first created and
            // not on each later show.
            segmentAnalytics.trackingSegment(
                AnalyticsConstants.EventType.EVENT_VIEW_PAGE,
                "page",
                "profile_feedback_stat_info"
            )
            // Inside apply, window resolves to the dialog's own window because the binding has no
            // such member; it is stretched to fill the screen after the content is set.
            window?.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            this.ivReliabilityStatsSheetClose.setOnClickListener {
                dismiss()
            }
        }

    }


}
