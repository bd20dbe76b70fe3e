/*
 * Runs a paged onboarding quiz with one QuizFragment per OnboardQuizManager question in a
 * ViewPager, a page-number footer and a bottom button pair that switches between Submit and
 * Next/Finish. Page changes, answer taps and Submit all call updateRightBottomButton, which
 * rereads the manager's answered and submitted state for the current page. Next moves forward, or
 * on the last page posts the result through takingQuizService. setupViews must run first, because
 * it assigns the lateinit views and adapter that every later call reads.
 */
package com.landevo.feature.quiz

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.appcompat.widget.AppCompatButton
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.squareup.moshi.Moshi
import com.landevo.R
import com.landevo.listener.OnItemQuizClickListener
import com.landevo.network.InternalApi
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.KotlinUtils
import com.landevo.utils.invisible
import com.landevo.utils.visible
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import javax.inject.Inject

@AndroidEntryPoint
class TakeQuizFragment: Hilt_TakeQuizFragment(), OnItemQuizClickListener {

    private lateinit var viewPager: ViewPager
    private lateinit var pageAdapter: QuizPageAdapter
    private lateinit var pagerTextView: TextView
    private lateinit var submitButton: Button
    private lateinit var nextButton: Button

    @Inject
    lateinit var internalApi: InternalApi

    @Inject
    lateinit var moshi: Moshi

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun getTitleFragment(): String {
        return getString(R.string.quiz_toolbar_title)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.fragment_take_quiz, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews(view)

        // Sets the first page's buttons; false only stops the click event for a page not yet
        // answered correctly.
        updateRightBottomButton(false)
    }

    /**
     * Passes each question's index and this fragment as listener; a null question list yields no
     * pages.
     */
    private fun getFragments(): List<Fragment> {
        val fragments = mutableListOf<Fragment>()

        OnboardQuizManager.getQuestions()?.let {
            it.forEachIndexed { index, question ->
                fragments.add(QuizFragment.newInstance(index, this, question))
            }
        }

        return fragments
    }

    private fun setupViews(view: View) {
        pagerTextView = view.findViewById(R.id.textview_pager)
        val leftBackButton = view.findViewById<AppCompatButton>(R.id.left_back_btn)

        leftBackButton.setOnClickListener {
            activity?.onBackPressed()
        }

        val fragments = getFragments()
        pageAdapter = QuizPageAdapter(childFragmentManager, fragments)
        viewPager = view.findViewById(R.id.quiz_viewpager)
        viewPager.adapter = pageAdapter
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener{
            override fun onPageScrollStateChanged(state: Int) {

            }

            override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {

            }

            // Each page switch refreshes the footer and resets the buttons for the new page.
            override fun onPageSelected(position: Int) {
                updatePageNumber()

                updateRightBottomButton(false)
            }
        })

        // This assigns nextButton and submitButton, so it must finish before onViewCreated calls
        // updateRightBottomButton.
        setupQuestion(view)
    }

    /**
     * Returns true after stepping back one page, or null on the first page so onBackKeyPressed
     * falls through to the superclass.
     */
    private fun goToPreviousPage(): Boolean? {
        val currentPage = getCurrentPage()
        return if (currentPage > 0) {
            viewPager.currentItem = currentPage - 1
            true
        } else {
            null
        }
    }

    /**
     * A correctly answered and submitted page shows Next or Finish and always logs with result
     * yes; otherwise Submit shows, enabled only after an answer is picked, and logs result no only
     * when isSendSegmentEvent is true.
     */
    private fun updateRightBottomButton(isSendSegmentEvent: Boolean) {
        val currentPage = getCurrentPage()
        if (currentPage > -1) {
            val isAnsweredCorrectly = OnboardQuizManager.isUserAnsweredCorrectAndSubmitted(currentPage)
            if (isAnsweredCorrectly) {
                trackQuizButtonClicks(getCurrentPage(), submitButton.text as String, true)

                nextButton.visible()
                submitButton.invisible()
                // At the end of page
                if ((currentPage + 1) == OnboardQuizManager.numberOfQuestions()) {
                    nextButton.setText(R.string.button_finish)
                } else {
                    nextButton.setText(R.string.button_next)
                }
            } else {
                if (isSendSegmentEvent) {
                    trackQuizButtonClicks(getCurrentPage(), submitButton.text as String,false)
                }

                nextButton.invisible()
                submitButton.visible()
                // Only enable button when user selected answer
                val isUserAnswered = OnboardQuizManager.isUserAnsweredButNotSubmitted(currentPage)
                submitButton.isEnabled = isUserAnswered
            }
        }
    }

    private fun getCurrentPage(): Int {
        return viewPager.currentItem
    }

    private fun updatePageNumber() {
        // The footer is 1-based, so index 0 of 5 questions is formatted as 1 and 5.
        if (getCurrentPage() > -1 && OnboardQuizManager.numberOfQuestions() > 0) {
            pagerTextView.text = String.format(Locale.getDefault(), this.getString(R.string.take_quiz_page_number_footer), getCurrentPage() + 1, OnboardQuizManager.numberOfQuestions())
        }
    }

    /**
     * Answer taps re-check the buttons, which enables Submit once the manager records an
     * unsubmitted answer.
     */
    override fun onItemClick(indexItem: Int) {
        updateRightBottomButton(false)
    }

    /**
     * Only code 1 is handled, opening the app guide summary; other codes are ignored.
     */
    override fun onDetailItemClick(code: Int) {
        if (code == 1) {
            takingQuizNavigator?.openAppGuideSummary()
        }
    }

    private fun setupQuestion(v: View) {
        nextButton = v.findViewById(R.id.quiz_next_btn)
        submitButton = v.findViewById(R.id.right_submit_btn)

        // With no questions, no click listeners are attached to either button.
        if (OnboardQuizManager.numberOfQuestions() > 0) {
            updatePageNumber()

            nextButton.setOnClickListener {
                trackQuizButtonClicks(getCurrentPage(), nextButton.text as String,true)
                // At the end of page
                if (getCurrentPage() < 0 || getCurrentPage() >= OnboardQuizManager.numberOfQuestions() - 1) {
                    takingQuizService?.postQuizResultToAPI(internalApi, moshi)
                } else {
                    viewPager.setCurrentItem(getCurrentPage() + 1, true)
                }
            }

            // With a single question, index 0 is already the last page, so Finish is set up front.
            if (getCurrentPage() >= OnboardQuizManager.numberOfQuestions() - 1) {
                nextButton.setText(R.string.button_finish)
            }

            submitButton.setOnClickListener {
                // instantiateItem returns the instance the FragmentManager holds for this page,
                // including one it restored.
                val selectedQuestion = pageAdapter.instantiateItem(viewPager, viewPager.currentItem)

                if (selectedQuestion is QuizFragment) {
                    selectedQuestion.updateData(true)
                }

                // true makes a still-wrong submission log result no.
                updateRightBottomButton(true)
            }
        }
    }

    override fun onBackKeyPressed(): Boolean {
        return goToPreviousPage() ?: super.onBackKeyPressed()
    }

    /**
     * Submit text maps to the start event name and any other text to the end event, both built
     * from the 1-based question number; page index 2 with Submit uses
     * KotlinUtils.getTwoDigitNumber(3) in question_…_start.
     */
    private fun trackQuizButtonClicks(pageNumber: Int, buttonText: String, isAnsweredCorrectly: Boolean) {
        val messageToSend = HashMap<String, Any?>()
        val currentQuestionIndex = pageNumber + 1
        val buttonName = when(buttonText) {
            "Submit" -> String.format("question_%1\$s_start", KotlinUtils.getTwoDigitNumber(currentQuestionIndex))
            "Next" -> String.format("question_%1\$s_end", KotlinUtils.getTwoDigitNumber(currentQuestionIndex))
            else -> String.format("question_%1\$s_end", KotlinUtils.getTwoDigitNumber(currentQuestionIndex))
        }

        messageToSend["name"] = buttonName
        messageToSend["category"] = "quiz"
        messageToSend["label"] = buttonText
        if (isAnsweredCorrectly) {
            messageToSend["result"] = "yes"
        } else {
            messageToSend["result"] = "no"
        }
        messageToSend["message"] = OnboardQuizManager.getQuestion(pageNumber)?.questionText

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, messageToSend)
    }

    /**
     * Only the visible page is resumed; getItem reads the prebuilt list, so positions must stay
     * below getCount.
     */
    private inner class QuizPageAdapter(fm: FragmentManager, private val fragments: List<Fragment>) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
        override fun getItem(position: Int): Fragment {
            return fragments[position]
        }

        override fun getCount(): Int {
            return fragments.size
        }
    }
}
