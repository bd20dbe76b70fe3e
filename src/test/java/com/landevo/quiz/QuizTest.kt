package com.landevo.quiz

import android.Manifest
import android.app.Application
import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.test.core.app.ApplicationProvider
import backend.BackendServer
import com.landevo.R
import com.landevo.feature.main.NavBarMainActivity
import com.landevo.feature.quiz.NewQuizFlowActivity
import com.landevo.start.AppLauncher
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

/** Taking the quiz from its landing page: questions from the backend, answers checked, result posted. */
@RunWith(RobolectricTestRunner::class)
class QuizTest {
    private val backend = BackendServer.start()
    private val launcher = AppLauncher(backend).signedInAs("alex@example.com")

    @After
    fun tearDown() {
        launcher.finish()
        backend.shutdown()
    }

    @Test
    fun wrongAnswerShowsItsHintAndTheRightAnswersPassTheQuiz() {
        // A worker who has already let the app use location, so it asks nothing on the way.
        shadowOf(ApplicationProvider.getApplicationContext<Application>()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_BACKGROUND_LOCATION)
        launcher.launch()
        launcher.runUntil(NavBarMainActivity::class.java)
        launcher.open(Intent(launcher.current, NewQuizFlowActivity::class.java))
        launcher.click(R.id.start_quiz_user_guide_right_btn)
        launcher.run(2)
        assertTrue(launcher.texts().contains("What should you do if you are running late?"))

        // A wrong answer, submitted, shows the backend's hint and no way on.
        answer("B) Nothing")
        launcher.click(R.id.right_submit_btn)
        assertTrue(launcher.texts().contains("Not quite. Hint: Always let the business know."))
        assertFalse(launcher.current.findViewById<View>(R.id.quiz_next_btn).isShown)

        answer("A) Message the supervisor in the app")
        launcher.click(R.id.right_submit_btn)
        launcher.click(R.id.quiz_next_btn)
        launcher.run(1)
        answer("A) Within the punch window at the job site")
        launcher.click(R.id.right_submit_btn)
        assertEquals("Finish", launcher.current.findViewById<TextView>(R.id.quiz_next_btn).text.toString())
        launcher.click(R.id.quiz_next_btn)
        launcher.run(2)

        val response = backend.table("quiz_responses").single()
        assertEquals(true, response["passed"])
        assertEquals("{11=111, 12=121}", response["answers"])
    }

    /** Taps the answer row with this text on the question shown. */
    private fun answer(text: String) {
        val row = visibleTextViews(launcher.current.window.decorView).first { it.text.toString() == text }
        row.performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun visibleTextViews(view: View): List<TextView> = when {
        !view.isShown -> emptyList()
        view is TextView -> listOf(view)
        view is android.view.ViewGroup -> (0 until view.childCount).flatMap { visibleTextViews(view.getChildAt(it)) }
        else -> emptyList()
    }
}
