/*
 * Base LinearLayout for the sections of a job detail screen. It keeps the bound job, an owning
 * fragment and a device location for subclasses to read when they bind. Callers bind through
 * setValue or setValueAndVisible, and the visible variants call setValue first. Because of that, a
 * subclass override of setValue finishes its binding before the view is shown.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.location.Location;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.fragment.app.Fragment;

import com.landevo.feature.job.detail.JobDetailFragment;
import com.landevo.models.JobModel;

public class BaseJobDetailChildView extends LinearLayout {
    /**
     * Context given to the constructor, kept so subclasses can load strings, colors and resources.
     */
    protected Context mContext;
    protected JobModel mJob;
    protected Fragment mFragment;
    protected Location mLocation;

    public BaseJobDetailChildView(Context context) {
        super(context);
        mContext = context;
    }

    public BaseJobDetailChildView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    public BaseJobDetailChildView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        mContext = context;
    }

    public BaseJobDetailChildView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        mContext = context;
    }

    protected JobModel getJob() {
        return mJob;
    }

    protected void setJob(JobModel mJob) {
        this.mJob = mJob;
    }

    public void setValue(JobModel job) {
        this.mJob = job;
    }

    /**
     * Goes through setValue rather than the field, so any subclass override of setValue runs here
     * too.
     */
    public void setValueAndVisible(JobModel job) {
        setValue(job);
        setVisibility(View.VISIBLE);
    }

    /**
     * Stores the job through the one-argument setValue, so subclass binding runs, and only then
     * records the fragment.
     */
    public void setValue(JobModel job, JobDetailFragment fragment) {
        setValue(job);
        this.mFragment = fragment;
    }

    public void setValueAndVisible(JobModel job, JobDetailFragment fragment) {
        setValue(job, fragment);
        setVisibility(View.VISIBLE);
    }

    public Fragment getFragment() {
        return mFragment;
    }

    public void setFragment(Fragment mFragment) {
        this.mFragment = mFragment;
    }

    /**
     * Only stores the location and triggers no redraw, so a subclass sees it only when it next
     * binds.
     */
    public void setCurrentLocation(Location mLocation) {
        this.mLocation = mLocation;
    }
}
