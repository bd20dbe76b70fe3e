/*
 * LinearLayout that inflates the payment cell layout into itself when built and holds no data or
 * behavior of its own. Unlike the job detail sections, it does not extend the shared base view, so
 * it never receives a job.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.landevo.R;

/**
 * Work with layout
 * 1. layout/job_detail_payment_cell
 */
public class PayStatusJobView extends LinearLayout {
    public PayStatusJobView(Context context) {
        super(context);
        init();
    }

    public PayStatusJobView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();

    }

    public PayStatusJobView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * init view
     */
    private void init() {
        inflate(getContext(), R.layout.job_detail_payment_cell, this);
    }
}
