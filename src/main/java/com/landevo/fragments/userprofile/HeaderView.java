/*
 * Profile header that shows the user's name and avatar, job counts, rating and loyalty program.
 * Construction inflates the layout, caches the child views and blanks them; setValue then fills
 * them from the stored user. Two Picasso loads use the same avatar URL, one blurred for the
 * background and one plain for the round avatar. hideRating and adjustHeaderHeight change the
 * layout of the stats row and header height, and the edit-avatar button forwards to the owning
 * fragment.
 */
package com.landevo.fragments.userprofile;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.makeramen.RoundedImageView;
import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.base.WonoloHelper;
import com.landevo.models.UserModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.StringUtils;

import jp.wasabeef.picasso.transformations.BlurTransformation;

public class HeaderView extends BaseJobUserProfileChildView {
    private ImageView mImgProfileAvatar;
    private View mBackgroundHeader;
    private RoundedImageView mUserAvatar;
    private Button mBtnEditAvatar;
    private AppCompatTextView mTvUserName;
    private LinearLayout mStats;
    private AppCompatTextView mNumJobsActive;
    private AppCompatTextView mNumJobsApproved;
    private AppCompatTextView mNumJobsWithdrawn;
    private View mLineValueRating;
    private LinearLayout mLnValueRating;
    private AppCompatTextView mUserRating;
    private LinearLayout mLoyaltyProgramContainer;
    private TextView mLoyaltyProgramTitle;
    /**
     * Label next to the withdrawn count, switched between singular and plural wording.
     */
    private AppCompatTextView lblWithdrawal;

    public HeaderView(Context context) {
        super(context);
        init();
    }

    public HeaderView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public HeaderView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Order matters: views must be inflated before findViews can find them, and found before
     * resetView can clear them.
     */
    private void init() {
        inflate(getContext(), R.layout.header_user_profile_layout, this);
        findViews();
        resetView();
    }

    private void findViews() {
        mImgProfileAvatar = findViewById(R.id.img_profile_avatar);
        mBackgroundHeader = findViewById(R.id.header_background);
        mUserAvatar = findViewById(R.id.customer_avatar);
        mBtnEditAvatar = findViewById(R.id.btn_edit_avatar);
        mTvUserName = findViewById(R.id.tv_user_name);
        mStats = findViewById(R.id.stats);
        mNumJobsActive = findViewById(R.id.numJobsActive);
        mNumJobsApproved = findViewById(R.id.numJobsApproved);
        mNumJobsWithdrawn = findViewById(R.id.numJobsWithdrawn);
        mLineValueRating = findViewById(R.id.line_value_rating);
        mLnValueRating = findViewById(R.id.ln_value_rating);
        mUserRating = findViewById(R.id.userRating);
        lblWithdrawal = findViewById(R.id.lbl_withdrawals);

        // mFragment is read when clicked, not here, so it may be set after construction.
        mBtnEditAvatar.setOnClickListener(view -> {
            mFragment.gotoEditAvatar();
        });

        mLoyaltyProgramContainer = findViewById(R.id.loyalty_program_header_container);
        mLoyaltyProgramTitle = findViewById(R.id.loyalty_program_title_header);
    }

    /**
     * Initial blank state; the rating shows "n/a" until setValue finds a positive rating.
     */
    private void resetView() {
        mTvUserName.setText(null);
        mNumJobsActive.setText(null);
        mNumJobsApproved.setText(null);
        mNumJobsWithdrawn.setText(null);
        mLoyaltyProgramContainer.setVisibility(View.GONE);
        mUserRating.setText("n/a");
    }

    @Override
    public void setValue(UserModel user) {
        super.setValue(user);

        // A null user leaves the header in its current state.
        if (mUser == null) return;

        mTvUserName.setText(mUser.getFullName());
        String avatarUrl = mUser.getAvatarURL();
        // Background copy: blurred with radius 7 and sampling 7, and falling back to a default
        // background image while loading or on error.
        Picasso.get()
                .load(avatarUrl)
                .placeholder(R.drawable.smartview_default_background)
                .error(R.drawable.smartview_default_background)
                .transform(new BlurTransformation(mContext, 7, 7))
                .into(mImgProfileAvatar);
        // Foreground avatar: same URL, unblurred, with a default avatar as placeholder and error
        // image.
        Picasso.get()
                .load(avatarUrl)
                .placeholder(R.drawable.default_avatar)
                .error(R.drawable.default_avatar)
                .into(mUserAvatar);

        // Only a non-empty rating above zero replaces the text; "0" or an empty string leaves the
        // text as it was.
        if (KotlinUtils.Companion.textIsNotEmpty(mUser.getRating()) && Float.valueOf(mUser.getRating()) > 0 ) {
            mUserRating.setText(StringUtils.formatFractionString(Float.valueOf(mUser.getRating()), 2, 2));
        }

        mNumJobsActive.setText(String.valueOf(mUser.getActiveJobs()));
        mNumJobsApproved.setText(String.valueOf(mUser.getApprovedJobs()));
        mNumJobsWithdrawn.setText(String.valueOf(mUser.getWithdrawnJobs()));

        // A count of exactly 1 uses the singular label; 0, 2 and all other counts use the plural.
        if (mUser.getWithdrawnJobs() == 1 ) {
            lblWithdrawal.setText(R.string.withdrawal_text);
        } else {
            lblWithdrawal.setText(R.string.withdrawals_text);
        }

        // The user's flag decides whether the rating cell is part of the stats row.
        if (mUser.isHideAllRating()) {
            hideRating(true);
        } else {
            hideRating(false);
        }
        // Resets both header images to the worker height and requests layout so the new heights
        // apply.
        mImgProfileAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.height_header_view_worker);
        mBackgroundHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.height_header_view_worker);
        mImgProfileAvatar.requestLayout();
        mBackgroundHeader.requestLayout();


        // The loyalty banner appears only when enrollment details exist and carry a non-empty
        // start time; otherwise it stays as it was.
        if (user.getCurrentEnrollmentDetails() != null && !KotlinUtils.Companion.textIsEmptyOrNull(user.getCurrentEnrollmentDetails().getStartTime())) {
            mLoyaltyProgramContainer.setVisibility(View.VISIBLE);
            mLoyaltyProgramTitle.setText(user.getCurrentEnrollmentDetails().getName());
            // Draws a semi-transparent black shadow of 3dp radius, 2dp below the title text, with
            // dp converted to pixels for the current screen.
            mLoyaltyProgramTitle.setShadowLayer(WonoloHelper.floatPixelsForDP(3, getContext()), 0, WonoloHelper.floatPixelsForDP(2, getContext()), Color.parseColor("#66000000"));
        }
    }

    /**
     * Shows or removes the rating cell and its divider, changing the stats weight sum to match: 4
     * with rating, 3 without, so the remaining cells fill the row. Does nothing if the rating
     * container or stats row was not found.
     */
    private void hideRating(Boolean isHideRating){
        if (mLnValueRating !=null && mStats != null) {
            if (!isHideRating) {
                mLineValueRating.setVisibility(View.VISIBLE);
                mLnValueRating.setVisibility(View.VISIBLE);
                mLnValueRating.setVisibility(View.VISIBLE);
                mStats.setWeightSum(4f);
            } else {
                mLineValueRating.setVisibility(View.GONE);
                mLnValueRating.setVisibility(View.GONE);
                mLnValueRating.setVisibility(View.GONE);
                mStats.setWeightSum(3f);
            }
        }
    }

    /**
     * Expanded uses the taller header height and hides the stats row; collapsed goes back to the
     * worker height and shows stats. Only the layout params are changed here, so the change shows
     * on the next layout pass.
     */
    public void adjustHeaderHeight(boolean expanded) {
        if (!expanded) {
            mImgProfileAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.height_header_view_worker);
            mBackgroundHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.height_header_view_worker);
            mStats.setVisibility(VISIBLE);
        } else {
            mImgProfileAvatar.getLayoutParams().height = (int) getResources().getDimension(R.dimen.user_profile_header_height);
            mBackgroundHeader.getLayoutParams().height = (int) getResources().getDimension(R.dimen.user_profile_header_height);
            mStats.setVisibility(GONE);
        }
    }
}
