/*
 * Profile section that lists the user's badges in a grid. Construction inflates the badges layout
 * and blanks the title. setValue sets the title and attaches a new UserProfileBadgesAdapter when
 * the user has at least one badge.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.adapters.UserProfileBadgesAdapter;
import com.landevo.base.NonScrollableGridView;
import com.landevo.models.BadgeModel;
import com.landevo.models.UserModel;

import java.util.List;

public class UserProfileBadgesView extends BaseJobUserProfileChildView {

    private TextView mTvSectionTitle;
    private NonScrollableGridView mBadgesGridView;

    public UserProfileBadgesView(Context context) {
        super(context);
        init();
    }

    public UserProfileBadgesView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public UserProfileBadgesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void findViews() {
        mTvSectionTitle = (TextView) findViewById(R.id.tv_view_title);
        mBadgesGridView = (NonScrollableGridView) findViewById(R.id.badgesGridView);
        clearData();
    }

    private void clearData() {
        mTvSectionTitle.setText(null);
    }

    private void init() {
        inflate(getContext(), R.layout.user_profile_badges_layout, this);
        findViews();
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);
        if (mTvSectionTitle != null) mTvSectionTitle.setText(R.string.user_profile_badges);

        // The user must be non-null here, because getBadges is called without a check.
        List<BadgeModel> badges = user.getBadges();
        // With a null or empty badge list the grid keeps whatever adapter it had, which is none on
        // first use. Each call that has badges builds a fresh adapter instead of updating the old
        // one.
        if (badges != null && badges.size() > 0 && mBadgesGridView != null) {
            UserProfileBadgesAdapter adapter = new UserProfileBadgesAdapter(getContext(), badges);
            mBadgesGridView.setAdapter(adapter);

        }
    }

}
