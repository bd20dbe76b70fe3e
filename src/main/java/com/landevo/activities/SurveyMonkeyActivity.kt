/*
 * Shows a SurveyMonkey feedback survey and hands its answers back to the caller. On first creation
 * the SDK's feedback fragment is added, and the SDK then reports through the listener callbacks.
 * On success the respondent JSON goes into the result intent under SURVEY_RESULT, is logged, and
 * is sent to Segment with its data field cut to at most 16000 characters. On failure the activity
 * just finishes.
 */
package com.landevo.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragment
import com.surveymonkey.surveymonkeyandroidsdk.SMFeedbackFragmentListener
import com.surveymonkey.surveymonkeyandroidsdk.SurveyMonkey
import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError
import com.landevo.R
import com.landevo.reporting.AnalyticsConstants
import com.landevo.reporting.SegmentAnalytics
import com.landevo.utils.LogUtils
import com.landevo.utils.addFragment
import dagger.hilt.android.AndroidEntryPoint
import org.json.JSONObject
import javax.inject.Inject

@AndroidEntryPoint
class SurveyMonkeyActivity : Hilt_SurveyMonkeyActivity(), SMFeedbackFragmentListener {
    companion object {
        /**
         * Passed to the SDK as the survey identifier when the feedback fragment is built.
         */
        const val SURVEY_MONKEY_HASHCODE = "SURVEY_HASH_PLACEHOLDER"
        /**
         * Extra key under which the respondent JSON string is returned to the caller.
         */
        const val SURVEY_RESULT = "SURVEY_RESULT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.fragment_display_activity_layout)
        super.initToolbar()
        updateTitle(getString(R.string.survey_monkey_view_title))

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores the existing one and adding again would stack a duplicate.
        if (savedInstanceState == null) {
            val fragment: SMFeedbackFragment = SurveyMonkey.newSMFeedbackFragmentInstance(SURVEY_MONKEY_HASHCODE)
            addFragment(
                fragment,
                R.id.fragmentContainer,
                SMFeedbackFragment.TAG
            )
        }
    }

    override fun onFetchRespondentSuccess(respondent: JSONObject?) {
        val intent = Intent()
        // A null respondent still returns RESULT_OK, but with no SURVEY_RESULT extra and no
        // tracking event.
        respondent?.let {
            intent.putExtra(SURVEY_RESULT, it.toString())
            LogUtils.debug("SurveyMonkeyActivity", it.toString())
            trackingSurveyMonkey(it.toString())
        }
        setResult(Activity.RESULT_OK, intent)
        finish()
    }

    /**
     * Finishes without calling setResult, so the caller gets the default cancelled result.
     */
    override fun onFetchRespondentFailure(e: SMError) {
        LogUtils.debug("SurveyMonkeyActivity", e.description)
        finish()
    }

    @Inject
    lateinit var segmentAnalytics: SegmentAnalytics

    override fun onBackPressed() {
        super.onBackPressed()
        setResult(Activity.RESULT_CANCELED)
    }

    private fun trackingSurveyMonkey(surveyMonkeyResult: String) {
        val properties: HashMap<String, String?> = HashMap()
        // The tracked data field is capped in length, while the result intent keeps the full
        // string.
        properties["data"] = getStringWithProperLengthForDataField(surveyMonkeyResult)
        properties["name"] = "preference_survey"
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_FORM_SUBMIT, properties)
    }

    private fun getStringWithProperLengthForDataField(input: String?): String? {
        // The end index is the smaller of 16000 and the length. A 20000-character string keeps its
        // first 16000 characters, a 500-character string stays whole, and null gives null.
        return input?.substring(0, 16000.coerceAtMost(input.length))
    }
}
