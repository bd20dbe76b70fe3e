/*
 * A simple job detail section that shows the job's travel description under a fixed travel tips
 * title, using the layout and setText of SimpleJobDetailView.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.Nullable;

import com.landevo.R;
import com.landevo.models.JobModel;

public class TravelTipsView extends SimpleJobDetailView {

    public TravelTipsView(Context context) {
        super(context);
    }

    public TravelTipsView(Context context,  @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public TravelTipsView(Context context,  @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setValueAndVisible(JobModel jobModel) {
        super.setValueAndVisible(jobModel);
        // If the travel description is empty, the title still appears and the body keeps the text
        // it had before, empty after construction.
        setText(getContext().getString(R.string.travel_tips_title), jobModel.getDescriptionTravel());
    }
}
