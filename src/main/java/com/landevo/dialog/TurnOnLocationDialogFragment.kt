/*
 * Shows a location-permission dialog from a navigation-backed dialog fragment. onCreateDialog
 * styles the window, logs a view event on show, bolds part of the message and wires the buttons.
 * Depending on a Utils check, the allow button either opens system settings or launches a
 * multiple-permission request. Every button path closes the dialog through popOrDismiss. onResume
 * pops the navigation back stack once background location is available, which covers the return
 * from settings.
 */
package com.landevo.dialog

import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.TextView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import com.landevo.R
import com.landevo.base.GPSTracker
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import com.landevo.utils.makeBold
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class TurnOnLocationDialogFragment : Hilt_TurnOnLocationDialogFragment() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Registered as a field initializer so it exists before the fragment is created, as the
     * Activity Result API requires. The grant result is ignored and the dialog is simply closed.
     */
    private var permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestMultiplePermissions()
    ) {
        popOrDismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.layout_location_permission_dialog)
        dialog.setOnShowListener {
            segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_VIEWED_DIALOG, "dialog", "location_service_dialog")
        }
        findViews(dialog)
        setupViews(dialog)

        return dialog
    }

    private fun findViews(dialog: Dialog) {
        dialog.findViewById<View>(R.id.btn_cancel).setOnClickListener {
            popOrDismiss()
        }
        val mTvContent = dialog.findViewById<TextView>(R.id.tv_layout_permission_content)
        mTvContent.makeBold(
            Pair(getString(R.string.location_request_bold_string), R.font.roboto_bold),
            true,
            true
        )
    }

    private fun setupViews(dialog: Dialog) {
        // When the check returns false, the button is relabelled to go to settings. Otherwise it
        // reads allow-all-the-time and requests the permission through the launcher.
        if (!Utils.isCheckedNeverAskAgainLocation(requireActivity())) {
            dialog.findViewById<Button>(R.id.btn_allow).text = getString(R.string.go_to_settings)
            dialog.findViewById<View>(R.id.btn_allow).setOnClickListener {
                popOrDismiss()
                Utils.goToSettings(context)
            }
        } else {
            dialog.findViewById<Button>(R.id.btn_allow).apply {
                text = getString(R.string.allow_all_the_time)
                setOnClickListener {
                    popOrDismiss()
                    // The qualified this is needed because, inside apply, a bare context would
                    // resolve to the Button's own context.
                    Utils.requestLocationPermissionWithLauncher(this@TurnOnLocationDialogFragment.context, permissionLauncher)
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Close once background location access is available
        if (Utils.canGetBackgroundLocation(context)) {
            findNavController().popBackStack()
            // Also clears any settings alert that GPSTracker is showing, but only when it reports
            // that location can be obtained.
            if (GPSTracker.getInstance().canGetLocation()) {
                GPSTracker.getInstance().dismissSettingsAlert()
            }
        }
    }

    private fun popOrDismiss() {
        dismiss()
    }
}
