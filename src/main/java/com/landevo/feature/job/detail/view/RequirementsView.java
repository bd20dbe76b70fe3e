/*
 * Renders the requirements section of a job detail screen. Every constructor inflates the layout
 * into this view and binds the child views. setValueAndVisible then sets a fixed section title and
 * turns the job's requirement entries into a list of trimmed, non-blank strings shown in a
 * vertical RecyclerView. It also drops the container's bottom padding when the job has both
 * requirements and required badges. hideTitle hides only the header row and leaves the list
 * visible.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.landevo.R;
import com.landevo.adapters.RequirementsJobDetailAdapter;
import com.landevo.models.JobModel;
import com.landevo.models.JobRequirement;

import java.util.ArrayList;
import java.util.List;

public class RequirementsView extends BaseJobDetailChildView {
    private RecyclerView mRVRequirements;
    private TextView mTvSectionTitle;
    private LinearLayout mRequirementsViewHeader;
    private LinearLayout mLNRequirementContainer;

    public RequirementsView(Context context) {
        super(context);
        init();
    }

    public RequirementsView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RequirementsView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    /**
     * Each constructor calls this after super, so the layout is inflated with this view as its
     * root and the fields are bound before setValueAndVisible or hideTitle can use them.
     */
    private void init() {
        inflate(getContext(), R.layout.requirements_view_job_detail_layout, this);
        findViews();
    }

    private void findViews() {
        mRequirementsViewHeader = findViewById(R.id.requirements_view_header);
        mTvSectionTitle = findViewById(R.id.tv_view_title);
        mRVRequirements = findViewById(R.id.requirements_recycler_view);
        mLNRequirementContainer = findViewById(R.id.lnLayoutRequirementContainer);
    }

    @Override
    public void setValueAndVisible(JobModel jobModel) {
        super.setValueAndVisible(jobModel);
        mTvSectionTitle.setText(R.string.bg_check_landing_page_requirement);
        prepareDataAndUpdateToRecycleView(jobModel);
        updatePaddingBottomLayoutIfNeeded(jobModel);
    }

    private void prepareDataAndUpdateToRecycleView(JobModel jobModel) {
        List<JobRequirement> jobRequirements = jobModel.getJobRequirements();

        // A null or empty list returns before any adapter is set, so the RecyclerView keeps
        // whatever adapter it already had.
        if (jobRequirements == null || jobRequirements.size() <= 0) {
            return;
        }
        List<String> data = new ArrayList<>();

        for (JobRequirement jobRequirement : jobRequirements) {
            // Entries whose content is null, empty or only whitespace are skipped, and kept ones
            // are trimmed, so "  Bring ID " is added as "Bring ID".
            if (jobRequirement.getContent() != null && jobRequirement.getContent().trim().length() > 0) {
                data.add(jobRequirement.getContent().trim());
            }
        }

        // A new adapter and layout manager are created on every call and replace any set earlier.
        RequirementsJobDetailAdapter adapter = new RequirementsJobDetailAdapter(mContext, data);
        final LinearLayoutManager manager = new LinearLayoutManager(mContext.getApplicationContext());
        manager.setOrientation(RecyclerView.VERTICAL);
        mRVRequirements.setLayoutManager(manager);
        mRVRequirements.setAdapter(adapter);
    }

    private void updatePaddingBottomLayoutIfNeeded(JobModel jobModel) {
        // Both flags must hold. Only the bottom padding is set to zero; left, top and right are
        // read back from the view, so they keep their current values.
        if (mLNRequirementContainer != null && jobModel != null && jobModel.hasRequirement() && jobModel.hasRequiredBadges()) {
            mLNRequirementContainer.setPadding(mLNRequirementContainer.getPaddingLeft(), mLNRequirementContainer.getPaddingTop(), mLNRequirementContainer.getPaddingRight(), 0);
            mLNRequirementContainer.requestLayout();
        }
    }
    public void hideTitle() {
        mRequirementsViewHeader.setVisibility(View.GONE);
    }
}
