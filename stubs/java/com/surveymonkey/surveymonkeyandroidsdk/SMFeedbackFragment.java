// Stand-in for SurveyMonkey's Android SDK, which no registry serves: only the members this app calls.
package com.surveymonkey.surveymonkeyandroidsdk;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import com.surveymonkey.surveymonkeyandroidsdk.utils.SMError;

/**
 * Survey screen. No survey service is reachable here, so once shown it reports to the host
 * activity (when that is an SMFeedbackFragmentListener) that no response could be fetched.
 */
public class SMFeedbackFragment extends Fragment {
    public static final String TAG = "SMFeedbackFragment";
    static final String SURVEY_HASH = "survey_hash";

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return new FrameLayout(requireContext());
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        String hash = getArguments() == null ? null : getArguments().getString(SURVEY_HASH);
        view.post(() -> {
            if (getActivity() instanceof SMFeedbackFragmentListener) {
                ((SMFeedbackFragmentListener) getActivity()).onFetchRespondentFailure(
                        new SMError("Survey " + hash + " could not be loaded: no survey service is available"));
            }
        });
    }
}
