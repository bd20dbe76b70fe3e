/*
 * Profile section with an on/off button for the user's interest in other work opportunities. Hilt
 * injects the analytics service; construction inflates the layout and wires the button. setValue
 * stores the user's current choice and draws the matching toggle image. A click asks the owning
 * fragment to save the opposite value and logs a toggle event.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Button;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.models.UserModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;

import dagger.hilt.android.AndroidEntryPoint;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * The annotation names the real parent class, and Hilt_InterestedInFullTimeJobView sits between it
 * and this class to perform the injection.
 */
@AndroidEntryPoint(BaseJobUserProfileChildView.class)
public class InterestedInFullTimeJobView extends Hilt_InterestedInFullTimeJobView {
    @Inject SegmentAnalytics segmentAnalytics;

    private Button mInterestedInFullTimeJobSwitch;
    private TextView mTvSectionTitle;
    /**
     * Reflects the state from the last setValue; a click does not change it, so the fragment is
     * expected to rebind with updated data.
     */
    private boolean mIsInterestedFullTimeJob = false;

    public InterestedInFullTimeJobView(Context context) {
        super(context);
        init();
    }

    public InterestedInFullTimeJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public InterestedInFullTimeJobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void findViews() {
        mTvSectionTitle = findViewById(R.id.tv_view_title);
        mInterestedInFullTimeJobSwitch = findViewById(R.id.btn_on_off_interested_in_full_tim_job);
        // Clicks are ignored until a fragment is attached; with one, a stored false sends true to
        // the fragment, and the reverse.
        mInterestedInFullTimeJobSwitch.setOnClickListener(v -> {
            if(mFragment != null) {
                mFragment.updateInterestedInFullTimeJob(!mIsInterestedFullTimeJob);
                trackingToggle(mIsInterestedFullTimeJob);
            }
        });

        clearData();
    }

    /**
     * status is the value before the click, so the flag records the new state: false gives "yes"
     * (turning on), true gives "no".
     */
    private void trackingToggle(boolean status){
        HashMap<String, Object> props = new HashMap<>();
        props.put("name", "long_term_contracts");
        props.put("flag", status ? "no" : "yes");

        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_TOGGLE, props);
    }

    /**
     * Only the title is cleared; the toggle image stays until setValue picks one.
     */
    private void clearData() {
        mTvSectionTitle.setText(null);
    }

    private void init() {
        inflate(getContext(), R.layout.user_profile_interested_in_full_time_job_layout, this);
        findViews();
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);

        mTvSectionTitle.setText(R.string.other_work_opportunities);

        // Boolean.TRUE.equals treats a null interest flag as false, so a user with no answer shows
        // the off image.
        mIsInterestedFullTimeJob = Boolean.TRUE.equals(user.isInterestedFullTimeJob());
        if (mIsInterestedFullTimeJob) {
            mInterestedInFullTimeJobSwitch.setBackgroundResource(R.drawable.toggle_big_on);
        } else {
            mInterestedInFullTimeJobSwitch.setBackgroundResource(R.drawable.toggle_big_off);
        }
    }
}
