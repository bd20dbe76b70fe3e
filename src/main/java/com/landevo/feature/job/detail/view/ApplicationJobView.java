/*
 * Inflates the application job layout into this job detail section. Each constructor runs init
 * after the superclass constructor, so the inflated children exist before any job is bound.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;

import com.landevo.R;

public class ApplicationJobView extends BaseJobDetailChildView {
    public ApplicationJobView(Context context) {
        super(context);
        init();
    }

    public ApplicationJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public ApplicationJobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.application_job_layout, this);
    }
}
