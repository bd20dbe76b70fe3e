package com.landevo.support

import android.Manifest
import android.app.Activity
import android.app.Application
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SurveyMonkeyActivity
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.start.AppLauncher
import org.json.JSONObject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** The in-app preferences survey, from the getting-started checklist on the find work list. */
@RunWith(RobolectricTestRunner::class)
class SurveyTest {
    private val app = ApplicationProvider.getApplicationContext<Application>()
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun answeredSurveyMarksThePreferencesStepDone() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        // A worker from Nevada who has a profile photo.
        backend.table("users").first { it["email"] == "alex@example.com" }.putAll(
            mapOf("address_state" to "NV", "avatar_url" to "https://example.com/a.png"))
        launcher.launch()
        val main = launcher.runUntil(NavBarMainActivity::class.java)
        // The list loads once the map is ready; its checklist row comes with it.
        var checklist: View? = null
        for (i in 1..20) {
            checklist = main.findViewById(R.id.lumos_job_list_header_title)
            if (checklist?.isShown == true) break
            launcher.run(1)
        }
        assertTrue(launcher.describe(), checklist!!.isShown)
        (checklist.parent as View).performClick()
        launcher.run(1)
        rowShowing(main, "Add preferences lumos header").performClick()
        val survey = launcher.runUntil(SurveyMonkeyActivity::class.java, 3)
        assertTrue(launcher.describe(), survey is SurveyMonkeyActivity)
        assertTrue(launcher.describe(), launcher.texts().contains("SURVEY MONKEY VIEW TITLE"))

        // The survey SDK reports the worker's answers.
        (survey as SurveyMonkeyActivity).onFetchRespondentSuccess(JSONObject("""{"respondent_id":"r1","answers":["Warehouse"]}"""))
        assertTrue(survey.isFinishing)
        val result = shadowOf(survey)
        shadowOf(main).receiveResult(survey.intent, result.resultCode, result.resultIntent)
        launcher.run(1)
        val done = textViews(main.window.decorView).first { it.text.toString() == "Add preferences lumos header" }
        assertEquals(R.id.lumosCompletedTitle, done.id)
    }

    /** The list row (the child of its RecyclerView) that shows [text]. */
    private fun rowShowing(activity: Activity, text: String): View {
        var view: View = textViews(activity.window.decorView).first { it.text.toString() == text }
        while (view.parent !is androidx.recyclerview.widget.RecyclerView) view = view.parent as View
        return view
    }

    private fun textViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is ViewGroup -> (0 until view.childCount).flatMap { textViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
