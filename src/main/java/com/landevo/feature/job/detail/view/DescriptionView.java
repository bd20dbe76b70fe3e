/*
 * Job detail section that shows a job's general description under a title from string resources,
 * filled when the job is bound.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landevo.R;
import com.landevo.models.JobModel;

public class DescriptionView extends SimpleJobDetailView {
    public DescriptionView(Context context) {
        super(context);
    }

    public DescriptionView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public DescriptionView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValueAndVisible(JobModel job) {
        super.setValueAndVisible(job);
        // Runs after the parent call, so the job is stored before the title and description go to
        // setText.
        setText(getContext().getString(R.string.description), job.getDescription());
    }
}
