/*
 * Job detail section that shows fixed intro text under an intro title, both from string resources,
 * whatever job is bound.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landevo.R;
import com.landevo.models.JobModel;

public class IntroView extends SimpleJobDetailView {
    public IntroView(Context context) {
        super(context);
    }

    public IntroView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public IntroView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    public void setValueAndVisible(JobModel job) {
        super.setValueAndVisible(job);
        // Both texts are string resources, and the job passed in only goes to the parent call.
        setText(getContext().getString(R.string.intro_title_camel_case),
                getContext().getString(R.string.intros_description));
    }
}
