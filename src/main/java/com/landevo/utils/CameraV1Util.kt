/*
 * Wraps the legacy android.hardware.Camera API: opening a camera, picking preview and picture
 * sizes by aspect ratio, computing display orientation, switching the torch, and decoding a saved
 * photo into a shrunk, cropped and rotated Bitmap. configCameraParams reads the camera's
 * parameters, picks sizes through chooseOptimalSize, enables continuous-picture focus when
 * offered, then writes the parameters back. Every parameter change here reads, modifies and sets
 * the Parameters object again, because changes only take effect once passed back to the camera.
 * decodeFile reads the file twice, first for bounds to derive a sample size and then for pixels,
 * before rotateImage crops and turns the result.
 */
package com.landevo.utils

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Matrix
import android.hardware.Camera
import android.util.Log
import android.view.Surface
import java.io.File
import java.io.FileInputStream
import java.io.IOException
import kotlin.math.abs
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow
import kotlin.math.roundToInt

object CameraV1Util {
    private const val TAG = "CameraV1Util"
    /**
     * Used only by rotateImage: croppingXScale divides the width-height surplus into the left
     * crop, croppingYOffset is the top crop, croppingXOffset widens the crop, and croppingY is
     * taken off the height.
     */
    private const val croppingXScale = 9
    private const val croppingYOffset = 40
    private const val croppingXOffset = 20
    private const val croppingY = 90

    /**
     * Returns null instead of throwing when Camera.open raises a RuntimeException, so callers must
     * null-check the result.
     */
    fun openCamera(cameraId: Int): Camera? {
        return try {
            Camera.open(cameraId) // attempt to get a Camera instance
        } catch (e: RuntimeException) {
            Log.e(TAG, "Error open camera: ${e.message}")
            null // Camera is not available (in use or does not exist)
        }
    }

    private fun determineBestPictureSize(
        parameters: Camera.Parameters,
        width: Int,
        height: Int
    ): Camera.Size {
        val pictureSizeList = parameters.supportedPictureSizes
        // Indexing [0] throws if the camera reports no picture sizes.
        LogUtils.debug(TAG, "determineBestPictureSize w: ${pictureSizeList[0].width}")
        LogUtils.debug(TAG, "determineBestPictureSize h: ${pictureSizeList[0].height}")

        return chooseOptimalSize(pictureSizeList, width, height)
    }

    private fun determineBestPreviewSize(
        parameters: Camera.Parameters,
        width: Int,
        height: Int
    ): Camera.Size {
        val pictureSizeList = parameters.supportedPreviewSizes
        LogUtils.debug(TAG, "determineBestPictureSize preview w: ${pictureSizeList[0].width}")
        LogUtils.debug(TAG, "determineBestPictureSize preview h: ${pictureSizeList[0].height}")

        return chooseOptimalSize(pictureSizeList, width, height)
    }

    /**
     * Starts from the first size and replaces it only on a strictly smaller ratio difference, so
     * ties keep the earlier entry.
     */
    private fun chooseOptimalSize(
        outputSizes: List<Camera.Size>, width: Int, height: Int
    ): Camera.Size {
        // The requested ratio is height over width while candidates use width over height. For a
        // 1080x1920 view this gives about 1.78, matching a 1920x1080 size exactly over 640x480 at
        // about 1.33.
        val aspectRatio = height / width.toDouble()
        var optimalSize = outputSizes[0]
        var optimalRatio = optimalSize.width / optimalSize.height.toDouble()

        // Iterate through all available sizes and keep the one whose aspect
        // ratio is closest to the requested one
        for (currentSize in outputSizes) {
            val currentRatio = currentSize.width / currentSize.height.toDouble()
            val isOptimal =
                abs(aspectRatio - currentRatio) < abs(aspectRatio - optimalRatio)
            if (isOptimal) {
                optimalSize = currentSize
                optimalRatio = optimalSize.width / optimalSize.height.toDouble()
            }
        }
        return optimalSize
    }

    /**
     * Front camera, sensor 270 and display 90: (360 - 360 % 360) % 360 = 0. Back camera, sensor 90
     * and display 0: 90. Any other facing value yields 0.
     */
    fun getCameraDisplayOrientation(activity: Activity, cameraId: Int): Int {
        val deg: Int
        val cameraInfo = Camera.CameraInfo()
        Camera.getCameraInfo(cameraId, cameraInfo)
        val rotation = activity.windowManager.defaultDisplay
            .rotation
        val degrees = getSurfaceRotation(rotation)
        deg = when (cameraInfo.facing) {
            Camera.CameraInfo.CAMERA_FACING_FRONT -> {
                (360 - (cameraInfo.orientation + degrees) % 360) % 360
            }
            Camera.CameraInfo.CAMERA_FACING_BACK -> {
                (cameraInfo.orientation - degrees + 360) % 360
            }
            else -> {
                0
            }
        }
        return deg
    }

    /**
     * Both preview and picture sizes are matched to the same view dimensions. If getParameters
     * returns null, nothing is set.
     */
    fun configCameraParams(
        camera: Camera,
        textViewWidth: Int,
        textViewHeight: Int
    ) {
        val parameters = camera.parameters
        parameters?.let { params ->
            camera.parameters = params.apply {
                val optimalPreviewSize =
                    determineBestPreviewSize(this, textViewWidth, textViewHeight)
                val optimalPictureSize =
                    determineBestPictureSize(this, textViewWidth, textViewHeight)

                setPreviewSize(optimalPreviewSize.width, optimalPreviewSize.height)
                setPictureSize(optimalPictureSize.width, optimalPictureSize.height)

                val foundContinuousPictureFocus =
                    isContinuousFocusModeSupported(supportedFocusModes)

                if (foundContinuousPictureFocus) {
                    focusMode = Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE
                }
            }
        }
    }

    /**
     * Matches case-insensitively. A null list gives false.
     */
    fun isContinuousFocusModeSupported(supportedFocusModes: List<String>?): Boolean {
        return (supportedFocusModes?.find {
            it.equals(
                Camera.Parameters.FOCUS_MODE_CONTINUOUS_PICTURE,
                true
            )
        }) != null
    }

    /**
     * Checks for FLASH_MODE_ON, not torch support. Returns false when the camera, its parameters
     * or its flash mode list is null.
     */
    fun hasFlash(camera: Camera?): Boolean {
        val flashMode = camera?.parameters?.supportedFlashModes ?: return false
        return flashMode.any { it == Camera.Parameters.FLASH_MODE_ON }
    }

    /**
     * Any mode other than torch, including off or auto, switches to torch.
     */
    fun toggleTouchLight(camera: Camera?) {
        val lightOn = camera?.parameters?.flashMode == Camera.Parameters.FLASH_MODE_TORCH
        val parameters = camera?.parameters
        parameters?.apply {
            flashMode =
                if (lightOn) Camera.Parameters.FLASH_MODE_OFF else Camera.Parameters.FLASH_MODE_TORCH
        }
        camera?.parameters = parameters
    }

    fun turnOffTouchLight(camera: Camera?) {
        val parameters = camera?.parameters
        if (parameters?.flashMode != Camera.Parameters.FLASH_MODE_OFF) {
            parameters?.apply { flashMode = Camera.Parameters.FLASH_MODE_OFF }
        }
        // Parameters are written back even when the flash was already off.
        camera?.parameters = parameters
    }

    /**
     * Only IOException is caught. A failed decode returns null.
     */
    fun decodeFile(f: File): Bitmap? {
        var bitmap: Bitmap? = null
        try {
            //Decode image size
            val boundsOptions = BitmapFactory.Options()
            // Reads only outWidth and outHeight without allocating pixels. The stream is consumed,
            // so a new one is opened for the real decode.
            boundsOptions.inJustDecodeBounds = true
            var stream = FileInputStream(f)
            BitmapFactory.decodeStream(stream, null, boundsOptions)
            stream.close()
            var scale = 1
            if (boundsOptions.outHeight > 1000 || boundsOptions.outWidth > 1000) {
                // Rounds log base 2 of the size ratio to a power of two. For 4000x3000, 1000/4000
                // = 0.25, ln 0.25 / ln 0.5 = 2, so the scale is 4 and the result is 1000x750. For
                // 3000 the exponent is 1.585, which rounds to 2.
                scale = 2.0.pow(
                    (
                        ln(1000 / max(
                            boundsOptions.outHeight.toDouble(),
                            boundsOptions.outWidth.toDouble()
                        )) / ln(0.5)
                    ).roundToInt()
                ).toInt()
            }
            //Decode with inSampleSize
            val decodeOptions = BitmapFactory.Options()
            // Disables density scaling so that only inSampleSize shrinks the image.
            decodeOptions.inScaled = false
            decodeOptions.inSampleSize = scale
            stream = FileInputStream(f)
            bitmap = BitmapFactory.decodeStream(stream, null, decodeOptions)
            bitmap = rotateImage(bitmap)
            stream.close()
        } catch (e: IOException) {
            e.printStackTrace()
        }
        return bitmap
    }

    /**
     * createBitmap cuts the region first, then applies the 90-degree rotation with filtering. For
     * 1000x750: cropX = 250/9 = 27, width = min(770, 973) = 770, height = 660, giving a 660x770
     * result. A taller-than-wide source gets cropX 0.
     */
    private fun rotateImage(source: Bitmap?): Bitmap? {
        val matrix = Matrix()
        matrix.postRotate(90f)
        return source?.let {
            val cropX = ((it.width - it.height) / croppingXScale).coerceAtLeast(0)
            Bitmap.createBitmap(
                it,
                cropX,
                croppingYOffset,
                (it.height + croppingXOffset).coerceAtMost(it.width - cropX),
                it.height - croppingY,
                matrix,
                true
            )
        }
    }

    /**
     * Unrecognised rotation values fall through to 0.
     */
    private fun getSurfaceRotation(rotation: Int): Int {
        var degrees = 0
        when (rotation) {
            Surface.ROTATION_0 -> degrees = 0
            Surface.ROTATION_90 -> degrees = 90
            Surface.ROTATION_180 -> degrees = 180
            Surface.ROTATION_270 -> degrees = 270
        }
        return degrees
    }
}
