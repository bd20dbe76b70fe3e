/*
 * Job detail section that shows a job's arrival instructions under a title from string resources,
 * filled when the job is bound.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landevo.R;
import com.landevo.models.JobModel;

public class ArrivalInstructionView extends SimpleJobDetailView {
    public ArrivalInstructionView(Context context) {
        super(context);
    }

    public ArrivalInstructionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ArrivalInstructionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValueAndVisible(JobModel job) {
        super.setValueAndVisible(job);
        // Runs after the parent call, so the job is stored and the view shown before the title and
        // the job's arrival description are passed to setText.
        setText(getContext().getString(R.string.arrivals_title), job.getDescriptionArrival());
    }
}
