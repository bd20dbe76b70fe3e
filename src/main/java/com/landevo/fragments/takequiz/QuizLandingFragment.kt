/*
 * Shows the quiz landing screen: it inflates the layout, bolds key words in five description text
 * views, and labels its one button as start or resume depending on whether a quiz is already in
 * progress. A click on that button first sends a click event to segmentAnalytics, then asks
 * takingQuizService to load the quiz, so nothing loads when that service is null. startQuizBtn is
 * only assigned in onViewCreated, so updateRightButtonTitle must run after that assignment, as it
 * does at the end of onViewCreated.
 */
package com.landevo.fragments.takequiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatTextView
import com.landevo.R
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.makeBold
import com.landevo.utils.trackPageViewName
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class QuizLandingFragment : Hilt_QuizLandingFragment(), IQuizLandingButtonAction {

    @Inject
    lateinit var segmentAnalytics : SegmentAnalytics

    /**
     * Reading this before onViewCreated assigns it throws UninitializedPropertyAccessException.
     */
    private lateinit var startQuizBtn: AppCompatButton

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // attachToRoot is false because the fragment framework adds the returned view to container
        // itself.
        return inflater.inflate(R.layout.fragment_take_quiz_landing, container, false)
    }

    override fun getTitleFragment(): String {
        return getString(R.string.quiz_landing_title)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        startQuizBtn = view.findViewById(R.id.start_quiz_user_guide_right_btn)
        startQuizBtn.setOnClickListener {
            /** Track start quiz event on segment */
            trackStartQuiz()

            /** Then go next */
            takingQuizService?.getQuizFromAPI()
        }

        updateStyleForTextViews(view)
        // Must stay after the assignment of startQuizBtn above, since this method reads it.
        updateRightButtonTitle()
    }

    /**
     * Update the style for some text views
     * */
    private fun updateStyleForTextViews(view: View) {
        val bold = R.font.roboto_bold
        view.findViewById<AppCompatTextView>(R.id.accepting_job_description_text_view).makeBold(
            arrayOf(Pair("Accept", bold)), true, false)
        view.findViewById<AppCompatTextView>(R.id.starting_the_job_description_text_view).makeBold(
            arrayOf(Pair("Start", bold)), true, false)
        view.findViewById<AppCompatTextView>(R.id.finishing_the_job_description_text_view).makeBold(
            arrayOf(Pair("Complete", bold)), true, false)
        // This view bolds all three words, each with the same font, while the views above bold one
        // word each.
        view.findViewById<AppCompatTextView>(R.id.getting_paid_description_text_view).makeBold(
            arrayOf(Pair("Accept", bold), Pair("Start",bold), Pair("Complete", bold)), true, false)
        view.findViewById<AppCompatTextView>(R.id.withdrawing_from_a_job_description_text_view).makeBold(
            arrayOf(Pair("Withdraw", bold)), true, false)
    }

    override fun updateRightButtonTitle() {
        /** Update the title for button */
        takingQuizInfoManager?.let { quizInfoManager ->
            if (quizInfoManager.isTakingQuiz()) {
                startQuizBtn.setText(R.string.resume_quiz)
            } else {
                startQuizBtn.setText(R.string.start_quiz)
            }
        }
    }

    override fun trackViewPage() {
       // activity is null while the fragment is detached, and then no page view is tracked.
       activity?.let {
           it.trackPageViewName("quiz_landing")
       }
    }

    private fun trackStartQuiz() {
        // A new map is built on every click and carries only a name and a category for the event.
        HashMap<String, String>().apply {
            this["name"] = "start_quiz"
            this["category"] = "quiz"
            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, this)
        }
    }
}
