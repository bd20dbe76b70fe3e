/*
 * Shows a live back-camera preview on a TextureView so the user can photograph one side of an
 * identity document, or a passport, and then hands the saved picture to a review screen. The
 * camera is opened along two paths: onResume through refreshCamera, or onSurfaceTextureAvailable
 * when the surface becomes ready later. Both paths run setupCamera and then startCameraPreview,
 * while onStop and surface destruction release the camera through stopCamera. safeToClickPicture
 * is set only after a preview starts and is cleared on stop and after each capture, so it gates
 * the shutter. The picture callback writes the JPEG bytes to a timestamped file, re-encodes it as
 * a PNG temp file, stores it in backgroundCheckInfoManager under the front or back slot and
 * navigates to the matching review step.
 */
package com.landevo.fragments.backgroundcheck

import android.app.Activity
import android.app.AlertDialog
import android.graphics.SurfaceTexture
import android.hardware.Camera
import android.os.Bundle
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_IMAGE
import android.provider.MediaStore.Files.FileColumns.MEDIA_TYPE_VIDEO
import android.util.Log
import android.view.LayoutInflater
import android.view.TextureView
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.appcompat.widget.Toolbar

import com.landevo.R
import com.landevo.base.BackgroundCheckEnum.BGCheckPhotoType
import com.landevo.base.BackgroundCheckEnum.DocumentSide
import com.landevo.databinding.FragmentAcceptBackgroundCheckIdTakePhotoBinding
import com.landevo.utils.CameraV1Util
import com.landevo.utils.KotlinUtils
import com.landevo.utils.Utils
import com.landevo.utils.debounceClick
import com.landevo.utils.isAlive
import com.landevo.utils.makeBoldMultiple
import com.landevo.utils.trackPageViewName

import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class AcceptBackgroundCheckIdTakePhotoBaseFragment : BaseBackgroundCheckFragment() {

    /**
     * Reads the side that newInstance stored under DOCUMENT_SIDE_VALUE and falls back to FRONT's
     * value when there are no arguments; the !! throws if fromInt returns null for the stored int.
     */
    private val documentSide :DocumentSide by lazy {
        DocumentSide.fromInt(arguments?.getInt(DOCUMENT_SIDE_VALUE) ?: DocumentSide.FRONT.value)!!
    }

    /**
     * Read once, on first use; it is null when backgroundCheckInfoManager is null, and then the
     * side-specific texts are used.
     */
    private val docType: BGCheckPhotoType? by lazy {
        backgroundCheckInfoManager?.documentType
    }

    private lateinit var binding: FragmentAcceptBackgroundCheckIdTakePhotoBinding
    private lateinit var textureViewCamera: TextureView
    private var camera: Camera? = null
    /**
     * The same id is used to open the camera and to compute its display orientation, so both refer
     * to the same sensor.
     */
    private var cameraId = Camera.CameraInfo.CAMERA_FACING_BACK

    /**
     * Whether checkPermissions() may prompt for the camera permission. It is cleared when the
     * permission request is denied, so the next check skips the prompt once and sets it back.
     */
    private var shouldCheckPermission : Boolean = true

    private var permissionDialog : AlertDialog? = null

    private val surfaceTextureListener = object  : TextureView.SurfaceTextureListener {
        override fun onSurfaceTextureSizeChanged(
            surface: SurfaceTexture,
            width: Int,
            height: Int
        ) {
            // not implementing
        }

        override fun onSurfaceTextureUpdated(surface: SurfaceTexture) {
            // not implementing
        }

        // The surface can become ready after onResume has already run, so the camera is opened
        // here too; without permission or while not on top, it stays closed until refreshCamera
        // runs.
        override fun onSurfaceTextureAvailable(surface: SurfaceTexture, width: Int, height: Int) {
            if (Utils.canUseCamera(activity) && isVisibleOnTop(true)){
                setupCamera()
                startCameraPreview(surface)
            }
        }

        // Returning true lets the TextureView release the SurfaceTexture, so the camera is stopped
        // and released first.
        override fun onSurfaceTextureDestroyed(surface: SurfaceTexture): Boolean {
            stopCamera()
            return true
        }
    }

    /**
     * True only between a successful startPreview and the next stopCamera or finished capture; the
     * shutter button does nothing while it is false.
     */
    private var safeToClickPicture: Boolean = false

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentAcceptBackgroundCheckIdTakePhotoBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        textureViewCamera = view.findViewById(R.id.cameraTextureView)
        textureViewCamera.surfaceTextureListener = surfaceTextureListener

        updateStyleForStepTitleTextView(view)
        updateStyleForDescriptionText(view)

        val cameraImageView = view.findViewById<AppCompatImageView>(R.id.camera_image_view)

        cameraImageView?.setOnClickListener {
            cameraImageView.debounceClick()

            if (safeToClickPicture){
                // Only the JPEG callback is supplied, so mPicture receives the compressed bytes,
                // and the shutter and raw stages are ignored.
                camera?.takePicture(null, null, mPicture)
            }
        }

        // Toolbar navigation goes back
        if (isHideToolbar()) {
            // isHideToolbar is overridden to return true below, so this branch always runs; the
            // safe cast leaves navigation unset if the view is not a Toolbar.
            val toolbar = view.findViewById<View>(R.id.toolbar) as? Toolbar
            toolbar?.setNavigationOnClickListener {
                activity?.onBackPressed()
            }
        }
    }

    private fun updateStyleForStepTitleTextView(view:View){
        val textViewTitle = view.findViewById<TextView>(R.id.text_view_title)
        // Passport is tested first, so documentSide is ignored for passports and they get a single
        // screen with no step subtitle.
        when {
            docType == BGCheckPhotoType.PASSPORT -> {
                // Passport: single title, no step subtitle
                textViewTitle.text = getString(R.string.bgcheck_id_take_photo_title)
                binding.textViewSubtitle.visibility = View.GONE
            }
            documentSide == DocumentSide.FRONT -> {
                // Front side of the ID: step 1 of 2
                textViewTitle.text = getString(R.string.bgcheck_id_take_photo_front_title)
                binding.textViewSubtitle.text =getString(R.string.step_1_of_2)
            }
            documentSide == DocumentSide.BACK -> {
                // Back side of the ID: step 2 of 2
                textViewTitle.text = getString(R.string.bgcheck_id_take_photo_back_title)
                binding.textViewSubtitle.setText(getString(R.string.step_2_of_2))
            }
        }
    }

    private fun updateStyleForDescriptionText(view: View){
        val descriptionTextView = view.findViewById<AppCompatTextView>(R.id.text_view_description)

        if (docType == BGCheckPhotoType.PASSPORT) {
            descriptionTextView?.text = getString(R.string.bgcheck_id_take_photo_passport_description)
        } else {
            // The format string receives documentTypeString, which is null when the manager is
            // null. The literal word "front" or "back" is then passed with the bold font resource.
            if (documentSide == DocumentSide.FRONT) {
                descriptionTextView?.text = String.format(
                    getString(R.string.bgcheck_id_take_photo_front_description),
                    backgroundCheckInfoManager?.documentTypeString
                )

                descriptionTextView?.makeBoldMultiple(Pair("front", R.font.roboto_bold))
            } else if (documentSide == DocumentSide.BACK) {
                descriptionTextView?.text = String.format(
                    getString(R.string.bgcheck_id_take_photo_back_description),
                    backgroundCheckInfoManager?.documentTypeString
                )

                descriptionTextView?.makeBoldMultiple(Pair("back", R.font.roboto_bold))
            }
        }
    }

    override fun onResume() {
        super.onResume()
        onVisibleEvent()
    }

    /**
     * The permission check runs before the refresh. When permission is missing, refreshCamera does
     * nothing and only the prompt or the settings dialog appears.
     */
    private fun onVisibleEvent() {
        if (isVisibleOnTop(true)) {
            checkPermissions()
            refreshCamera()
        }
    }

    /**
     * Also called after the permission result. It dismisses the settings dialog once the camera
     * can be used, because the user may have granted access from system settings.
     */
    fun refreshCamera(){
        if (isVisibleOnTop(true)) {
            if (Utils.canUseCamera(context)) {
                openCamera()
                closePermissionDialog()
            }
        }
    }

    /**
     * The camera is released whenever the fragment stops; onResume or the surface listener opens
     * it again.
     */
    override fun onStop() {
        super.onStop()
        stopCamera()
    }

    /**
     * If the texture is not ready yet, nothing happens here, and onSurfaceTextureAvailable opens
     * the camera later.
     */
    private fun openCamera(){
        if (textureViewCamera.isAvailable){
            setupCamera()
            startCameraPreview(textureViewCamera.surfaceTexture)
        }
    }

    // Stop the preview and release the camera
    private fun stopCamera() {
        try {
            // The flag is cleared before any camera call, so the shutter stays disabled even if
            // stopPreview or release throws.
            safeToClickPicture = false
            camera?.stopPreview()
            camera?.release()
            camera = null
        } catch (e: Exception) {
            Log.e(TAG, "Error stop camera preview: ${e.message}")
        }
    }

    /**
     * With the permission missing and the flag set, a "never ask again" state shows a settings
     * dialog, created once and then reshown when hidden; otherwise the runtime request is made.
     * Trace: the user denies, onRequestPermissionsResult sets the flag false, and the resume that
     * follows the system dialog skips the prompt and sets the flag back to true, so the user is
     * not prompted again at once.
     */
    private fun checkPermissions() {
        if (!(Utils.canUseCamera(context)) && shouldCheckPermission) {
            if (Utils.isCheckedNeverAskAgainCamera(activity)) {
                if (permissionDialog == null) {
                    permissionDialog = Utils.promptSettingsDialog(
                        activity,
                        getString(R.string.background_check_camera_permission_title),
                        getString(R.string.background_check_camera_permission_description),
                        getString(R.string.button_title_ok),
                        getString(R.string.background_check_camera_permission_negative_button)
                    )
                    permissionDialog?.show()
                } else if (permissionDialog?.isShowing == false) {
                    permissionDialog?.show()
                }
            } else {
                // Request Permission
                Utils.requestCameraPermissionInActivity(activity)
            }
        } else if (!shouldCheckPermission) {
            // Reset the should check permission flag
            shouldCheckPermission = true
        }
    }

    /**
     * The dialog reference is kept after dismissal, so a later checkPermissions reshows the same
     * instance instead of building a new one.
     */
    private fun closePermissionDialog() {
        if (activity?.isAlive() == true) {
            permissionDialog?.dismiss()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int,
        permissions: Array<String>,
        grantResults: IntArray
    ) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)

        // Only the camera request code is handled. Granting opens the camera right away; denying
        // suppresses the next automatic prompt.
        if (requestCode == Utils.PERMISSIONS_CAMERA_REQUEST) {
            if (Utils.canUseCamera(context)) {
                refreshCamera()
            } else {
                shouldCheckPermission = false
            }
        }
    }

    private fun showSavingPictureError(){
        activity?.let {
            Toast.makeText(it, getString(R.string.unable_save_photo), Toast.LENGTH_SHORT).show()
        }
    }

    private fun onSuccessCreatedImageFile(file: File){
        // The camera is released before leaving the screen. The previous file for this side is
        // removed before the new one is stored, so each side keeps one image.
        stopCamera()

        if (documentSide == DocumentSide.FRONT) {
            backgroundCheckInfoManager?.removeFrontImageFile()
            backgroundCheckInfoManager?.updateFrontImageFile(file)

            bgcNavigator?.goToAcceptBGCheckIdReviewPhotoFront(file.absolutePath)
        } else if (documentSide == DocumentSide.BACK) {
            backgroundCheckInfoManager?.removeBackImageFile()
            backgroundCheckInfoManager?.updateBackImageFile(file)

            bgcNavigator?.goToAcceptBGCheckIdReviewPhotoBack(file.absolutePath)
        }
    }

    /**
     * Start the camera preview
     */
    private fun startCameraPreview(surfaceTexture: SurfaceTexture?) {
        try {
            camera?.setPreviewTexture(surfaceTexture)
            camera?.startPreview()
            // The flag is set only when both calls complete without an IOException; after a
            // failure the shutter stays disabled.
            safeToClickPicture = true
        } catch (e: IOException) {
            Log.e(TAG, "Error start camera preview: ${e.message}")
        }
    }

    /**
     * bs holds the JPEG bytes of the capture; the intermediate file is written into app-private
     * storage.
     */
    private val mPicture = Camera.PictureCallback { bs, _ ->
        val pictureFile: File = getOutputMediaFile() ?: run {
            Log.d(TAG, "Error creating media file, check storage permissions")
            // The file could not be created, so the preview is restarted and capture is re-enabled
            // right away; the user can try again without reopening the camera.
            camera?.startPreview()
            safeToClickPicture = true
            return@PictureCallback
        }

        try {
            val fos = FileOutputStream(pictureFile)
            fos.write(bs)
            fos.close()

            // Decode the saved picture and store it again as a PNG temp file
            val bitmap = CameraV1Util.decodeFile(pictureFile)
            // Permission is checked again before the PNG copy is made. If it has been revoked, the
            // flag is forced true so that checkPermissions prompts at once instead of skipping.
            if (Utils.canUseCamera(context)) {
                val imageFile = KotlinUtils.createTempImagePNGFile(context, bitmap, "bgc_image_")
                if (imageFile != null){
                    onSuccessCreatedImageFile(imageFile)
                } else {
                    showSavingPictureError()
                }

            } else {
                // If there is no permission
                shouldCheckPermission = true
                checkPermissions()
            }
        } catch (e: FileNotFoundException) {
            Log.d(TAG, "File not found: ${e.message}")
        } catch (e: IOException) {
            Log.d(TAG, "Error accessing file: ${e.message}")
        }
        // Runs on every path except the early return above, so the shutter stays disabled after a
        // capture attempt until a preview starts again.
        safeToClickPicture = false
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches the listener so that surface callbacks arriving after the view is gone no
        // longer open or release the camera through this fragment.
        textureViewCamera.surfaceTextureListener = null
    }

    /**
     * Open phone's camera
     */
    private fun setupCamera(){
        // Any camera already held is released first, because both onResume and the surface
        // listener can reach this method. Orientation and parameters are applied only while the
        // fragment has an activity; if openCamera returns null, a toast is shown instead.
        stopCamera()
        camera = CameraV1Util.openCamera(cameraId)

        camera?.let { cam ->
            (activity as? Activity)?.let { activity ->
                cam.setDisplayOrientation(
                    CameraV1Util.getCameraDisplayOrientation(
                        activity,
                        cameraId
                    )
                )


                // Parameters are sized from the TextureView's current width and height, which are
                // known here because the texture is already available on both call paths.
                CameraV1Util.configCameraParams(cam, textureViewCamera.width, textureViewCamera.height)
            }
        } ?: run {
            activity?.let {
                if (it.isAlive()) {
                    Toast.makeText(it, R.string.camera_unavailable, Toast.LENGTH_SHORT)
                        .show()
                }
            }
        }
    }

    /**
     * Create a file for saving an image or video
     */
    private fun getOutputMediaFile(type: Int = MEDIA_TYPE_IMAGE): File? {
        // requireContext throws if the fragment is detached. The directory lives under internal
        // files storage, so creating it needs no storage permission.
        val mediaStorageDir = File(requireContext().filesDir, "MyCameraApp")

        // Create the storage directory if it does not exist
        if (!mediaStorageDir.exists()) {
            if (!mediaStorageDir.mkdirs()) {
                Log.d("MyCameraApp", "failed to create directory")
                return null
            }
        }

        // Create a media file name
        val timeStamp = SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date())
        return when (type) {
            MEDIA_TYPE_IMAGE -> {
                File("${mediaStorageDir.path}${File.separator}IMG_$timeStamp.jpg")
            }
            MEDIA_TYPE_VIDEO -> {
                File("${mediaStorageDir.path}${File.separator}VID_$timeStamp.mp4")
            }
            else -> null
        }
    }

    override fun trackViewPage() {
        activity?.trackPageViewName("accept_bgc_id_take_photo")
    }

    override fun isHideToolbar(): Boolean = true

    override fun useKeyboard(): Boolean = false

    companion object {

        private const val TAG = "AcceptBackgroundCheckIdTakePhotoBaseFragment"
        private const val DOCUMENT_SIDE_VALUE = "DOCUMENT_SIDE_VALUE"

        /**
         * Only the side's int value is stored; documentSide converts it back with fromInt when the
         * fragment first reads it.
         */
        fun newInstance(side:DocumentSide): AcceptBackgroundCheckIdTakePhotoBaseFragment{
            val fragment = AcceptBackgroundCheckIdTakePhotoBaseFragment()
            fragment.arguments = Bundle().apply { putInt(DOCUMENT_SIDE_VALUE, side.value) }
            return fragment
        }
    }
}
