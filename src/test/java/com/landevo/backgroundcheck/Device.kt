package com.landevo.backgroundcheck

import android.app.Activity
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.hardware.Camera
import android.os.Looper
import android.view.TextureView
import okhttp3.MultipartReader
import okhttp3.mockwebserver.RecordedRequest
import okio.Buffer
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Implementation
import org.robolectric.annotation.Implements
import org.robolectric.annotation.RealObject
import org.robolectric.shadows.ShadowCamera
import org.robolectric.shadows.ShadowTextureView
import java.io.ByteArrayOutputStream
import kotlin.math.abs
import org.junit.Assert.assertTrue

/**
 * The device's cameras as a test sets them up: a back and a front camera pointed at [scene]. Their
 * preview surface is ready once shown, a preview frame is [scene] at the view's size, and a shot
 * hands the app [scene] as a JPEG.
 */
internal object DeviceCamera {
    /** What the cameras see, at a camera's size (4:3): [SCENE_COLOR] above, [LOWER_COLOR] from 55% down. */
    fun scene(): Bitmap = Bitmap.createBitmap(1600, 1200, Bitmap.Config.ARGB_8888).apply {
        eraseColor(SCENE_COLOR)
        Canvas(this).drawRect(0f, 660f, 1600f, 1200f, Paint().apply { color = LOWER_COLOR })
    }

    fun install() {
        ShadowCamera.clearCameraInfo()
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_BACK,
            Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_BACK; orientation = 90 })
        ShadowCamera.addCameraInfo(Camera.CameraInfo.CAMERA_FACING_FRONT,
            Camera.CameraInfo().apply { facing = Camera.CameraInfo.CAMERA_FACING_FRONT; orientation = 270 })
    }

    fun jpeg(): ByteArray = ByteArrayOutputStream().also { scene().compress(Bitmap.CompressFormat.JPEG, 95, it) }.toByteArray()
}

internal const val SCENE_COLOR = 0xFF1E8C3C.toInt()
internal const val LOWER_COLOR = 0xFFC83228.toInt()

/** The colour, within what a 16-bit (RGB 565) snapshot of it keeps. */
internal fun assertNear(expected: Int, actual: Int) {
    listOf(Color::red, Color::green, Color::blue).forEach {
        assertTrue("${Integer.toHexString(actual)} is not ${Integer.toHexString(expected)}", abs(it(expected) - it(actual)) <= 8)
    }
}

/** A camera's shot: the JPEG of what it sees. */
@Implements(Camera::class)
class SceneCameraShadow : ShadowCamera() {
    @Implementation
    override fun takePicture(shutter: Camera.ShutterCallback?, raw: Camera.PictureCallback?, jpeg: Camera.PictureCallback?) {
        shutter?.onShutter()
        jpeg?.onPictureTaken(DeviceCamera.jpeg(), null)
    }
}

/** The preview surface: available once shown, and its frame is the scene at the view's size. */
@Implements(TextureView::class)
class ScenePreviewShadow : ShadowTextureView() {
    @RealObject
    private lateinit var view: TextureView

    @Implementation
    fun isAvailable(): Boolean = true

    @Implementation
    fun getBitmap(): Bitmap = Bitmap.createScaledBitmap(DeviceCamera.scene(), view.width, view.height, true)
}

/**
 * Hands [from]'s result back to [to], which started it for a result, as the system does once
 * [from] has finished.
 */
internal fun returnResult(from: Activity, to: Activity) {
    val result = shadowOf(from)
    shadowOf(to).receiveResult(from.intent, result.resultCode, result.resultIntent)
    shadowOf(Looper.getMainLooper()).idle()
}

/** The image sent as the [part] of a multipart request. */
internal fun uploadedImage(request: RecordedRequest, part: String): Bitmap {
    val boundary = request.getHeader("Content-Type")!!.substringAfter("boundary=")
    MultipartReader(Buffer().write(request.body.clone().readByteArray()), boundary).use { reader ->
        while (true) {
            val next = reader.nextPart() ?: error("no $part part")
            if (next.headers["Content-Disposition"]!!.contains("name=\"$part\"")) {
                val bytes = next.body.readByteArray()
                return BitmapFactory.decodeByteArray(bytes, 0, bytes.size)
            }
        }
    }
}
