package com.landevo.backgroundcheck

import android.Manifest
import android.app.AlertDialog
import android.app.Activity
import android.app.Application
import android.content.Context
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.DatePicker
import android.widget.EditText
import android.widget.Spinner
import androidx.fragment.app.FragmentActivity
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.FragmentDisplayActivity
import com.landevo.activities.NewBackgroundCheckFlowActivity
import com.landevo.feature.job.acceptance.JobAcceptanceActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import com.landevo.start.runUntilShown
import com.landevo.start.tapComposeRow
import com.landevo.utils.Utils
import com.landevo.utils.getCurrentActiveFragment
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog

/**
 * The one-time background check, started from a job's acceptance steps by a worker who has not
 * taken it yet: ID photo, name, date of birth, address, SSN check, disclosures, submit.
 */
@RunWith(RobolectricTestRunner::class)
@Config(shadows = [SceneCameraShadow::class, ScenePreviewShadow::class])
class BackgroundCheckTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @Before
    fun setUp() {
        DeviceCamera.install()
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION, Manifest.permission.CAMERA)
        // Alex has a photo and is due the background check.
        val alex = backend.table("users").single { it["email"] == "alex@example.com" }
        alex["avatar_url"] = "https://example.com/alex.png"
        alex["onboarding_state"] = "take_background_check"
    }

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun passportCheckIsSubmittedFromTheJobAcceptanceSteps() {
        val flow = startCheckFromJob()
        takePassportPhoto()
        assertEquals("passport_front", backend.table("documents").single()["document_type"])
        enterNameBirthDateAndAddress(flow)

        type(R.id.ssn_inp, "123456789")
        tap(R.id.btnStepAction)
        launcher.run(1)
        tap(R.id.certify_acknowledge_container)
        tap(R.id.bottom_button_container)
        // The backend's answer brings the submitted notice (slower on a loaded machine).
        var waited = 0
        while (flow.supportFragmentManager.findFragmentByTag("AcceptBackgroundCheckSubmittedFragment") == null && waited++ < 20) {
            launcher.run(1)
        }

        val sent = JSONObject(backend.received().single { it.path!!.startsWith("/api/background_checks") }.body.clone().readUtf8())
            .getJSONObject("background_check")
        assertEquals("Alex", sent.getString("first_name"))
        assertEquals("Jordan", sent.getString("middle_name"))
        assertEquals("Rivera", sent.getString("last_name"))
        assertEquals("Mar 04, 1990", sent.getString("dob"))
        assertEquals("123-45-6789", sent.getString("ssn"))
        assertEquals("200 Pine St, Apt 5", sent.getString("address"))
        assertEquals("San Francisco", sent.getString("city"))
        assertEquals("CA", sent.getString("state"))
        assertEquals("94104", sent.getString("zip"))
        val alex = backend.table("users").single { it["email"] == "alex@example.com" }
        assertEquals("Jordan", alex["middle_name"])
        assertEquals("pending_background_check", alex["onboarding_state"])

        // Submitted: closing the notice hands the acceptance flow the document type.
        val submitted = flow.supportFragmentManager.findFragmentByTag("AcceptBackgroundCheckSubmittedFragment")!!
        submitted.requireView().findViewById<View>(R.id.btnStepAction).performClick()
        assertTrue(flow.isFinishing)
        assertEquals(Activity.RESULT_OK, shadowOf(flow).resultCode)
        assertEquals("passport", shadowOf(flow).resultIntent.getStringExtra("EXTRA_DOCUMENT_TYPE"))
    }

    @Test
    fun ssnMustBeNineDigitsAndOneAnotherWorkerGaveIsBlocked() {
        // Sam has already given this number in a background check.
        backend.table("background_checks").add(mutableMapOf("owner_id" to 102L, "ssn" to "123456789"))
        val flow = startCheckFromJob()
        takePassportPhoto()
        enterNameBirthDateAndAddress(flow)

        // Too short: the app says so itself and asks the backend nothing.
        type(R.id.ssn_inp, "12345")
        tap(R.id.btnStepAction)
        assertTrue(launcher.texts(flow).contains(flow.getString(R.string.bg_check_legal_security_social_number_error_text_input_layout)))
        assertTrue(backend.received().none { it.path!!.startsWith("/api/users/validate") })

        type(R.id.ssn_inp, "123456789")
        tap(R.id.btnStepAction)
        launcher.run(1)
        assertTrue(launcher.texts(flow).contains("This social security number is already in use."))
        val blocked = flow.supportFragmentManager.findFragmentByTag("AcceptBackgroundCheckSSNErrorDialog")!!
        assertTrue(blocked.isVisible)
        assertTrue(backend.received().none { it.path!!.startsWith("/api/background_checks") })

        blocked.requireView().findViewById<View>(R.id.imgCloseDialog).performClick()
        val auth = flow.getSharedPreferences(Utils.AUTH_TOKEN_PREF, Context.MODE_PRIVATE)
        assertNull(auth.getString(Utils.AUTH, null))
    }

    /** Landing, a passport as the ID, its photo taken with the back camera, reviewed and sent. */
    private fun takePassportPhoto() {
        tap(R.id.btnStepAction)
        launcher.touchText(launcher.current.getString(R.string.bgc_id_passport))
        tap(R.id.btnStepAction)
        tap(R.id.btnAcceptBgcPhotoExampleAddPhoto)
        tap(R.id.camera_image_view)
        tap(R.id.looks_good_button)
        launcher.run(1)
    }

    /**
     * The legal name, with a middle name the profile lacks (the app asks before using it), the
     * date of birth from the picker, and the home address with its state from the list.
     */
    private fun enterNameBirthDateAndAddress(flow: FragmentActivity) {
        type(R.id.signup_name_first_name_inp, "Alex")
        type(R.id.signup_name_middle_name_inp, "Jordan")
        type(R.id.signup_name_last_name_inp, "Rivera")
        tap(R.id.btnStepAction)
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        launcher.run(1)

        tap(R.id.date_picker_top_view)
        launcher.run(1)
        val picker = flow.supportFragmentManager.findFragmentByTag("SpinnerDatePickerDialog")!!.requireView()
        picker.findViewById<DatePicker>(R.id.datePicker).updateDate(1990, 2, 4)
        picker.findViewById<View>(R.id.btnOK).performClick()
        tap(R.id.btnStepAction)

        type(R.id.street_address_inp, "200 Pine St")
        type(R.id.secondary_street_address_inp, "Apt 5")
        type(R.id.city_inp, "San Francisco")
        val states = flow.resources.getStringArray(R.array.us_state)
        step().findViewById<Spinner>(R.id.picker_spinner_view).setSelection(states.indexOf("California"))
        shadowOf(Looper.getMainLooper()).idle()
        type(R.id.zip_code_inp, "94104")
        tap(R.id.btnStepAction)
    }

    /** From the main screen: the LA job, accept, then the steps screen's continue. */
    private fun startCheckFromJob(): FragmentActivity {
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.runUntilShown("LA Stock Co", 20)
        tapComposeRow(launcher.current.window.decorView, "LA Stock Co")
        launcher.run(2)
        launcher.click(R.id.button_next_step)
        launcher.runUntil(JobAcceptanceActivity::class.java)
        launcher.run(1)
        val acceptance = launcher.current
        launcher.click(R.id.continueButton)
        // A new worker first reads the breach policies.
        val policies = launcher.runUntil(FragmentDisplayActivity::class.java)
        repeat(3) { tap(R.id.btnReparo) }
        tap(R.id.btnJobContinue)
        returnResult(policies, acceptance)
        // Back on the steps screen, the next step is the background check.
        launcher.run(1)
        acceptance.findViewById<View>(R.id.continueButton).performClick()
        return launcher.runUntil(NewBackgroundCheckFlowActivity::class.java) as FragmentActivity
    }

    /** The view of the step on screen. */
    private fun step(): View = (launcher.current as FragmentActivity).getCurrentActiveFragment()!!.requireView()

    private fun tap(id: Int) {
        step().findViewById<View>(id).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Types into the text field of the input view [id] on the step. */
    private fun type(id: Int, text: String) {
        editText(step().findViewById(id))!!.setText(text)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun editText(view: View): EditText? = when (view) {
        is EditText -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { editText(view.getChildAt(it)) }
        else -> null
    }
}
