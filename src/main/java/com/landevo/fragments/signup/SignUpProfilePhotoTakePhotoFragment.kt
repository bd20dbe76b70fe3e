/*
 * Captures a profile photo from a live front-camera preview shown in a TextureView, saves the
 * frame as a temporary PNG and returns its absolute path to the host activity under FILE_PATH. The
 * camera is opened from two places: the surface listener when the texture becomes available, and
 * onResume through onVisibleEvent when the texture already exists. setupCamera releases any open
 * camera before reopening, so both paths can run in either order without holding two handles. The
 * camera field is the only handle and is nulled on every release, while isFlashOn mirrors the
 * torch and is cleared on stop and on surface destruction.
 */
package com.landevo.fragments.signup

import android.app.Activity
import android.app.AlertDialog
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import com.landevo.R
import com.landevo.databinding.ProfilePhotoTakePhotoLayoutBinding
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.CameraV1Util
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.gone
import com.landevo.utils.isAlive
import com.landevo.utils.trackPageViewName
import com.landevo.utils.visible

import dagger.hilt.android.AndroidEntryPoint

import java.io.File
import java.io.IOException
import java.util.HashMap

import javax.inject.Inject

@AndroidEntryPoint
class SignUpProfilePhotoTakePhotoFragment : Hilt_SignUpProfilePhotoTakePhotoFragment() {
    private lateinit var binding: ProfilePhotoTakePhotoLayoutBinding

    private lateinit var textureViewCamera: TextureView

    /**
     * Null when the camera is released or failed to open; all camera calls use safe calls, so a
     * null handle turns them into no-ops.
     */
    private var camera: Camera? = null
    /**
     * updateTorchStatus flips this after each toggle and updateTorchStatusToOff clears it, so it
     * should match the physical torch.
     */
    private var isFlashOn = false

    /**
     * A false value makes the next checkPermissions call skip prompting and reset this to true, so
     * skipping lasts for one call only.
     */
    private var shouldCheckPermission = true
    /**
     * Created once and reused, so repeated permission checks reshow the same dialog instead of
     * stacking new ones.
     */
    private var permissionDialog: AlertDialog? = null

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    /**
     * Passed both to opening the camera and to the orientation calculation, so the two agree.
     */
    private var cameraId: Int = Camera.CameraInfo.CAMERA_FACING_FRONT

    private val surfaceTextureListener = object : TextureView.SurfaceTextureListener {
        // The torch is turned off before release because turning it off needs the open handle;
        // returning true lets the TextureView release the surface itself.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            updateTorchStatusToOff()
            stopCamera()
            return true
        }

        override fun onSurfaceTextureAvailable(
            surface: SurfaceTexture,
            width: Int,
            height: Int,
        ) {
            // When permission is missing or the fragment is not on top, nothing opens here; the
            // onResume path opens the camera later if the texture is still available.
            if (Utils.canUseCamera(activity) && isVisibleOnTop(true)) {
                setupCamera()
                startCameraPreview(surface)
            }
        }

        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int,
        ) {
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = ProfilePhotoTakePhotoLayoutBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textureViewCamera = view.findViewById(R.id.cameraTextureView)
        textureViewCamera.surfaceTextureListener = surfaceTextureListener
        // Runs before any camera is opened, so the flash check sees a null camera and sets the
        // initial icon and visibility from that.
        updateTorchStatus()

        binding.torchImageView.setOnClickListener {
            updateTorchStatus()
        }
        binding.cameraImageView.setOnClickListener {
            if (Utils.canUseCamera(context)) {
                trackPhotoButtonCLick()
                // Grabs the currently displayed frame; if it is null the null bitmap goes on to
                // the save call, and a null file from that call shows the error toast.
                val bitmap = textureViewCamera.bitmap
                val croppedBitmap = bitmap?.let {
                    val width = textureViewCamera.width
                    val height = textureViewCamera.height

                    // Only capture the specific region the user sees
                    Bitmap.createBitmap(
                        it,
                        textureViewCamera.x.toInt(),
                        textureViewCamera.y.toInt(),
                        width,
                        height
                    )
                }

                // Save the processed bitmap
                val tempFileWrittenToDisk = KotlinUtils.createTempImagePNGFile(
                    context,
                    croppedBitmap,
                    "user_profile_image_"
                )
                if (tempFileWrittenToDisk != null) {
                    onSuccessCreatedImageFile(tempFileWrittenToDisk)
                } else {
                    showSavingPictureError()
                }
            } else {
                // Forces the next check to prompt even if an earlier call left the flag false.
                shouldCheckPermission = true
                checkPermissions()
            }
        }
        binding.cancelBtn.setOnClickListener {
            activity?.setResult(Activity.RESULT_CANCELED)
            activity?.finish()
        }
    }

    private fun onSuccessCreatedImageFile(tempFileWrittenToDisk: File) {
        val dataIntent = Intent()
        // The caller reads the saved image path from this extra.
        dataIntent.putExtra(FILE_PATH, tempFileWrittenToDisk.absolutePath)
        activity?.setResult(Activity.RESULT_OK, dataIntent)
        activity?.finish()
    }

    private fun showSavingPictureError() {
        activity?.let {
            Toast.makeText(
                it,
                getString(R.string.unable_save_photo),
                Toast.LENGTH_SHORT
            ).show()
        }
    }

    private fun updateTorchStatus() {
        val isFlashLightSupported = isCameraHasFlash(camera)
        if (isFlashLightSupported) {
            if (isFlashOn) {
                binding.torchImageView.setImageResource(R.drawable.camera_flash_off)
            } else {
                binding.torchImageView.setImageResource(R.drawable.camera_flash_on)
            }
            // The icon shows the state the next tap will give: with isFlashOn false, it sets the
            // flash_on icon, toggles the light, then the flag becomes true.
            CameraV1Util.toggleTouchLight(camera)
            binding.torchImageView.visible()
            isFlashOn = !isFlashOn
        } else {
            updateTorchStatusToOff()
            if (!isFlashLightSupported) {
                binding.torchImageView.gone()
            } else {
                binding.torchImageView.visible()
            }
        }
    }

    private fun updateTorchStatusToOff() {
        // Does nothing while the flag is false, so repeated calls from stop and destruction send
        // no extra light commands.
        if (isFlashOn) {
            binding.torchImageView.setImageResource(R.drawable.camera_flash_off)
            CameraV1Util.turnOffTouchLight(camera)
            isFlashOn = false
        }
    }

    private fun stopCamera() {
        try {
            camera?.stopPreview()
            camera?.release()
        } catch (e: Exception) {
            Log.e(TAG, "Error stop camera preview: " + e.message)
        }
        // Cleared even when stop or release threw, so the next setup opens a fresh camera instead
        // of reusing a broken handle.
        camera = null
    }

    private fun startCameraPreview(surface: SurfaceTexture?) {
        try {
            // Only IOException is caught; with a null camera both calls are skipped and no preview
            // starts.
            camera?.setPreviewTexture(surface)
            camera?.startPreview()
        } catch (e: IOException) {
            Log.e(TAG, "Error start camera preview: " + e.message)
        }
    }

    override fun onResume() {
        super.onResume()
        onVisibleEvent()
    }

    override fun onStop() {
        super.onStop()
        // Only the torch is switched off here; the camera itself is released when the surface
        // texture is destroyed.
        updateTorchStatusToOff()
    }

    private fun onVisibleEvent() {
        if (isVisibleOnTop(true)) {
            checkPermissions()
            refreshCamera()
        }
    }

    private fun refreshCamera() {
        if (isVisibleOnTop(true) && Utils.canUseCamera(context)) {
            openCamera()
            closePermissionDialog()
        }
    }

    private fun openCamera() {
        // If the texture is not ready yet, onSurfaceTextureAvailable opens the camera once it is.
        if (textureViewCamera.isAvailable) {
            setupCamera()
            startCameraPreview(textureViewCamera.surfaceTexture)
        }
    }

    private fun setupCamera() {
        // Releasing first keeps at most one open camera when both opening paths fire.
        if (camera != null) {
            updateTorchStatusToOff()
            stopCamera()
        }
        camera = CameraV1Util.openCamera(cameraId)

        camera?.let {
            val cameraActivity = activity as? Activity
            if (cameraActivity != null) {
                it.setDisplayOrientation(
                    CameraV1Util.getCameraDisplayOrientation(
                        cameraActivity,
                        cameraId
                    )
                )
                // Parameters are sized to the view's current dimensions, so they reflect the size
                // at the moment of opening.
                CameraV1Util.configCameraParams(it, textureViewCamera.width, textureViewCamera.height)
            }
        } ?: run {
            activity?.let {
                if (it.isAlive()) {
                    Toast.makeText(it, R.string.camera_unavailable, Toast.LENGTH_SHORT).show()
                }
            }
        }
    }

    private fun isCameraHasFlash(camera: Camera?): Boolean {
        // Both the device feature and the per-camera check must be true for the torch button to
        // work.
        return context?.packageManager?.hasSystemFeature(PackageManager.FEATURE_CAMERA_FLASH) == true && CameraV1Util.hasFlash(camera)
    }

    private fun checkPermissions() {
        // Without permission it either shows the settings dialog, when never-ask-again is set, or
        // requests permission; with permission granted it only restores a false flag.
        if (!Utils.canUseCamera(context) && shouldCheckPermission) {
            val isNeverAskAgainChecked = Utils.isCheckedNeverAskAgainCamera(activity)
            if (isNeverAskAgainChecked) {
                if (permissionDialog == null) {
                    permissionDialog =
                        Utils.promptSettingsDialog(
                            activity,
                            getString(R.string.background_check_camera_permission),
                        )
                    permissionDialog?.show()
                } else {
                    // The dialog exists here because the first branch creates it, so it is reshown
                    // only when hidden.
                    val isShowing = permissionDialog!!.isShowing
                    if (!isShowing) {
                        permissionDialog?.show()
                    }
                }
            } else {
                Utils.requestCameraPermissionInActivity(activity)
            }
        } else if (!shouldCheckPermission) {
            shouldCheckPermission = true
        }
    }

    private fun closePermissionDialog() {
        activity?.let {
            if (it.isAlive()) {
                // Dismissed only while the activity is alive; refreshCamera calls this once the
                // camera is usable.
                permissionDialog?.dismiss()
            }
        }
    }

    override fun trackViewPage() {
        activity?.let {
            it.trackPageViewName("signup_profile_photo_take_photo")
        }
    }

    /**
     * Sent on every capture tap that has camera permission, before the frame is saved.
     */
    private fun trackPhotoButtonCLick() {
        val properties = HashMap<String, String>()
        properties["name"] = "take_photo_pic"
        properties["category"] = "sign_up"
        properties["result"] = "yes"
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, properties)
    }

    override fun isHideToolbar() = true

    companion object {
        private const val TAG = "PhotoTakePhotoFragment"

        const val FILE_PATH = "file_path"
    }
}
