package com.landevo.backgroundcheck

import android.Manifest
import android.app.AlertDialog
import android.app.Application
import android.view.View
import android.view.ViewGroup
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.landevo.R
import com.landevo.activities.CameraIdentityConfirmationActivity
import com.landevo.activities.IdentityConfirmationActivity
import com.landevo.activities.PhotoIdentityConfirmationActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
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

/** Confirming identity for the pay method: a photo of the ID taken in the app, then uploaded. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = [SceneCameraShadow::class, ScenePreviewShadow::class])
class IdentityConfirmationTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @Before
    fun setUp() {
        DeviceCamera.install()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA)
        backend.table("users").single { it["email"] == "alex@example.com" }["avatar_url"] = "https://example.com/alex.png"
        // The payment processor asks Alex for an identity document for the debit card.
        backend.table("payment_destinations").single { it["id"] == 801L }["need_verification_document"] = true
    }

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun photoOfTheIdIsUploadedForThePayMethod() {
        launcher.launch()
        val main = launcher.runUntil(NavBarMainActivity::class.java)
        bottomNav(main.window.decorView).selectedItemId = R.id.payment
        launcher.run(2)
        shadowOf(main).clickMenuItem(R.id.verify_id)
        launcher.run(1)
        launcher.click(R.id.takePicture)
        launcher.runUntil(CameraIdentityConfirmationActivity::class.java)
        launcher.click(R.id.btnTakePicture)
        launcher.runUntil(PhotoIdentityConfirmationActivity::class.java)
        launcher.click(R.id.btnConfirmClick)
        launcher.runUntil(IdentityConfirmationActivity::class.java)
        launcher.click(R.id.btnConfirmIdentityClick)
        launcher.run(2)

        val upload = backend.received().single { it.method == "PUT" && it.path!!.startsWith("/api/payment_destinations/801/document") }
        val image = uploadedImage(upload, "document")
        // The whole photo as shown, not a sliver of it.
        assertTrue("${image.width}x${image.height}", image.width > 150 && image.height > 150)
        assertNear(SCENE_COLOR, image.getPixel(image.width / 2, image.height / 2))
        assertEquals(false, backend.table("payment_destinations").single { it["id"] == 801L }["need_verification_document"])

        assertTrue(launcher.texts().contains(main.getString(R.string.uploaded_successfully)))
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        // Back to the pay screen, through the app's own link to it.
        val pay = launcher.runUntil(NavBarMainActivity::class.java) as NavBarMainActivity
        assertTrue(pay !== main)
        assertEquals(R.id.newPayViewFragment, pay.navController.currentDestination!!.id)
    }

    private fun bottomNav(view: View): BottomNavigationView = when (view) {
        is BottomNavigationView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOf { runCatching { bottomNav(view.getChildAt(it)) }.getOrNull() }
        else -> error("no bottom navigation")
    }
}
