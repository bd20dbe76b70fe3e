// Stand-in for SurveyMonkey's Android SDK, which no registry serves: only the members this app calls.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;

public final class SurveyMonkey {
    private SurveyMonkey() {
    }

    public static SMFeedbackFragment newSMFeedbackFragmentInstance(String surveyHash) {
        SMFeedbackFragment fragment = new SMFeedbackFragment();
        Bundle args = new Bundle();
        args.putString(SMFeedbackFragment.SURVEY_HASH, surveyHash);
        fragment.setArguments(args);
        return fragment;
    }
}
