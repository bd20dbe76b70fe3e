/*
 * Shows a grid of badges for a job: for a tryout the badge it awards, otherwise the badges it
 * requires. All binding happens in setValueAndVisible, which stores the job and shows the view
 * before setting the header and the grid.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.adapters.RequiredBadgesJobDetailAdapter;
import com.landevo.base.NonScrollableGridView;
import com.landevo.models.BadgeModel;
import com.landevo.models.JobModel;

import java.util.ArrayList;
import java.util.List;

public class RequiredBadgesView extends BaseJobDetailChildView {
    private TextView mTvSectionTitle;

    public RequiredBadgesView(Context context) {
        super(context);
        init();
    }

    public RequiredBadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public RequiredBadgesView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void findViews() {
        mTvSectionTitle = findViewById(R.id.tv_view_title);
    }

    private void init() {
        inflate(getContext(), R.layout.required_badges_view_job_detail_layout, this);
        findViews();
    }

    @Override
    public void setValueAndVisible(JobModel model) {
        super.setValueAndVisible(model);

        // Tryouts get the intro badge header, and other jobs get the required badges header.
        if (model.isTryout()) {
            mTvSectionTitle.setText(R.string.intro_badge_cell_header_text);
        } else {
            mTvSectionTitle.setText(R.string.required_badges_cell_header_text);
        }

        List<BadgeModel> badgesList;
        // A tryout without an award badge falls back to the required badges but keeps the tryout
        // header.
        if (model.isTryout() && model.getAwardBadge() != null) {
            badgesList = new ArrayList<>();
            badgesList.add(model.getAwardBadge());
        } else {
            badgesList = model.getRequiredBadges();
        }

        // With no badges the grid gets no new adapter and keeps any earlier one.
        if (badgesList != null && badgesList.size() > 0) {
            RequiredBadgesJobDetailAdapter adapter = new RequiredBadgesJobDetailAdapter(getContext(), badgesList);
            NonScrollableGridView gvBadges = findViewById(R.id.badgesGridView);
            gvBadges.setAdapter(adapter);
        }
    }

    /**
     * Hides only the header text. It can be called any time after construction, since init sets
     * the field.
     */
    public void hideTitle() {
        mTvSectionTitle.setVisibility(GONE);
    }
}
