/*
 * Gates the camera flow behind the runtime camera permission. approvedCameraPermission returns
 * true when the camera can already be used; otherwise it either shows a settings prompt (when the
 * user has blocked further system requests) or asks for the permission, and returns false. The
 * system's answer arrives in onRequestPermissionsResult, which records a yes/no analytics event
 * and, on grant, opens the crop screen in camera mode. onResume closes the settings prompt once
 * the camera is usable, such as after the user returns from system settings.
 */
package com.landevo.activities

import android.app.AlertDialog
import android.content.Intent
import com.orhanobut.dialogplus.DialogPlus
import com.landevo.R
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.Utils
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
abstract class BaseCameraPermissionActivity : Hilt_BaseCameraPermissionActivity() {

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    private var permissionDialog: AlertDialog? = null
    private var isHideToolbarValue = false
    private var menuDialog: DialogPlus? = null

    override fun onResume() {
        super.onResume()
        // Only a prompt that is still showing is checked, so a dialog the user already closed is
        // left alone.
        if (permissionDialog != null && permissionDialog!!.isShowing) {
            val canUseCamera = Utils.canUseCamera(this)
            if (canUseCamera) permissionDialog!!.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {

            // Only the system permission request leads here; the settings-dialog path never opens
            // the camera by itself.
            Utils.PERMISSIONS_CAMERA_REQUEST -> {
                val canUseCamera = Utils.canUseCamera(this)
                if (canUseCamera) {
                    trackTakePhotoCLick("yes")
                    openCamera()
                } else trackTakePhotoCLick("no")
            }
        }
    }

    /**
     * Sends a click event named take_photo_start in the sign_up category, with result "yes" on
     * grant and "no" on denial.
     */
    private fun trackTakePhotoCLick(msg: String) {
        val segmentEventMap = HashMap<String, String>()
        segmentEventMap["name"] = "take_photo_start"

        segmentEventMap["category"] = "sign_up"
        segmentEventMap["result"] = msg
        segmentAnalytics.trackingSegmentObject(
            AnalyticsConstants.EventType.EVENT_CLICK,
            segmentEventMap
        )
    }

    private fun openCamera() {
        val intent = Intent(this, NewImageCropActivity::class.java)
        // isHideToolbarValue is passed to the crop screen under this extra key.
        intent.putExtra("IMAGE_CROP_HIDE_TOOLBAR_EXTRA_KEY", isHideToolbarValue)
        intent.action = "action-camera"
        startActivityForResult(intent, Utils.REQUEST_CODE_OPEN_PHOTO_PROFILE_SCREEN)

    }


    /**
     * A false result means the caller must not open the camera now; the grant is handled later by
     * onRequestPermissionsResult.
     */
    fun approvedCameraPermission(): Boolean {
        if (!Utils.canUseCamera(this)) {
            val checkedNeverAskAgain = Utils.isCheckedNeverAskAgainCamera(this)
            if (checkedNeverAskAgain) {
                permissionDialog = Utils.promptSettingsDialog(
                    this,
                    getString(R.string.camera_permission)
                )
                permissionDialog?.show()
            } else Utils.requestCameraPermissionInActivity(this)
            return false
        }
        return true
    }
}
