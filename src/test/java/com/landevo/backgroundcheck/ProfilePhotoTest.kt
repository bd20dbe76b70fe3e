package com.landevo.backgroundcheck

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.LandingPagePhotoActivity
import com.landevo.activities.NewImageCropActivity
import com.landevo.activities.ProfileTakePhotoActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import io.togoto.imagezoomcrop.imagecrop.cropoverlay.edge.Edge
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog

/** The profile photo: taken with the front camera from the photo reminder, cropped and uploaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SceneCameraShadow::class, ScenePreviewShadow::class])
class ProfilePhotoTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @Before
    fun setUp() {
        DeviceCamera.install()
        // A worker who has already let the app use location and the camera.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA)
    }

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun photoFromTheReminderIsCroppedAndBecomesTheAvatar() {
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.run(1)
        // Alex has no photo yet: the main screen asks for one.
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        val landing = launcher.runUntil(LandingPagePhotoActivity::class.java)
        launcher.click(R.id.btnStepAction)
        val camera = launcher.runUntil(ProfileTakePhotoActivity::class.java)
        val crop = launcher.opened.single { it is NewImageCropActivity }

        launcher.click(R.id.cameraImageView)
        assertTrue(camera.isFinishing)
        returnResult(camera, crop)
        launcher.run(1)
        // The photo is framed higher up than the crop box would take it: dragged up, the box
        // holds the lower part of the picture.
        val photo = crop.findViewById<View>(R.id.iv_photo)
        drag(photo, photo.height / 2f, -photo.height.toFloat())
        crop.findViewById<View>(R.id.btnAcceptClick).performClick()
        launcher.run(2)
        assertTrue(crop.isFinishing)
        returnResult(crop, landing)
        assertTrue(landing.isFinishing)

        val upload = backend.received().single { it.method == "PUT" && it.path!!.startsWith("/api/users/avatar") }
        val image = uploadedImage(upload, "avatar")
        assertNear(LOWER_COLOR, image.getPixel(image.width / 2, image.height / 2))
        val alex = backend.table("users").single { it["email"] == "alex@example.com" }
        assertTrue((alex["avatar_url"] as String).startsWith("https://example.com/avatars/101-"))
    }

    /** A finger put down at [y] on [view] and moved by [dy], in small steps. */
    private fun drag(view: View, y: Float, dy: Float) {
        val x = view.width / 2f
        val start = SystemClock.uptimeMillis()
        view.dispatchTouchEvent(MotionEvent.obtain(start, start, MotionEvent.ACTION_DOWN, x, y, 0))
        for (i in 1..20) {
            view.dispatchTouchEvent(MotionEvent.obtain(start, start + i * 10, MotionEvent.ACTION_MOVE, x, y + dy * i / 20, 0))
        }
        view.dispatchTouchEvent(MotionEvent.obtain(start, start + 210, MotionEvent.ACTION_UP, x, y + dy, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }
}
