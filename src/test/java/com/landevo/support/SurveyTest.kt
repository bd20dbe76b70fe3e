package com.landevo.support

import android.app.Application
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.activities.SurveyMonkeyActivity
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
        val main = launcher.openChecklist(backend)
        rowShowing(main, "Add your job preferences").performClick()
        val survey = launcher.runUntil(SurveyMonkeyActivity::class.java, 3)
        assertTrue(launcher.describe(), survey is SurveyMonkeyActivity)
        assertTrue(launcher.describe(), launcher.texts().contains("SURVEY"))

        // The survey SDK reports the worker's answers.
        (survey as SurveyMonkeyActivity).onFetchRespondentSuccess(JSONObject("""{"respondent_id":"r1","answers":["Warehouse"]}"""))
        assertTrue(survey.isFinishing)
        val result = shadowOf(survey)
        shadowOf(main).receiveResult(survey.intent, result.resultCode, result.resultIntent)
        launcher.run(1)
        val done = textShowing(main, "Add your job preferences")
        assertEquals(R.id.lumosCompletedTitle, done.id)
    }
}
