/*
 * A grid adapter shows a user's badges as name-and-icon cells sized to fit a fixed number of
 * columns across the screen. The constructor derives one square icon size from the display width,
 * the job-detail padding and spacing dimensions, and the column-count integer. It wraps that size
 * in a layout-params object that every inflated icon view shares. getView reuses recycled cells
 * through a tagged holder and binds the name and a Picasso-loaded icon for each position. The list
 * is read live by reference.
 */
package com.landevo.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.models.BadgeModel;
import com.landevo.utils.KotlinUtils;

import java.util.List;

public class UserProfileBadgesAdapter extends BaseAdapter {

    Context mContext;

    private List<BadgeModel> listViewItems;
    /**
     * Computed once at construction, so later display-size changes do not alter it.
     */
    private int badgeSize;
    /**
     * This object is shared by the icon view of every cell inflated here, not copied per cell.
     */
    private LinearLayout.LayoutParams mLayoutParams;

    public UserProfileBadgesAdapter(Context mContext, List<BadgeModel> listViewItems) {
        this.mContext = mContext;
        this.listViewItems = listViewItems;
        // mContext is assigned first because getBadgeSize needs its resources.
        this.badgeSize = getBadgeSize();
        mLayoutParams = new LinearLayout.LayoutParams(
                badgeSize,
                badgeSize
        );
    }

    @Override
    public Object getItem(int i) {
        return listViewItems.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Positions serve as ids, so they are not stable when items move.
        return i;
    }

    @Override
    public int getCount() {

        return listViewItems.size();
    }

    @Override
    public View getView(final int position, View convertView, final ViewGroup parent) {
        ViewHolder holder;
        // Only a missing convertView causes inflation and view lookup. Recycled cells get their
        // holder back from the tag.
        if (convertView == null) {
            LayoutInflater mInflater = LayoutInflater.from(mContext);
            convertView = mInflater.inflate(R.layout.gridview_item_badge_user_profile, null);
            TextView mUserProfileBadgeNameTextView = (TextView) convertView.findViewById(R.id.tv_badge_name);
            ImageView mUserProfileBadgeImgView = (ImageView) convertView.findViewById(R.id.img_view_badge);
            holder = new ViewHolder(mUserProfileBadgeNameTextView, mUserProfileBadgeImgView);
            // The fixed square size is set only if the layout has the badge image id.
            if (holder.mUserProfileBadgeImgView != null) {
                holder.mUserProfileBadgeImgView.setLayoutParams(mLayoutParams);
            }
            convertView.setTag(holder);
        }
        holder = (ViewHolder) convertView.getTag();

        BadgeModel badgeModel = listViewItems.get(position);
        // For a null entry the cell is returned without being rebound.
        if(badgeModel != null) {
            String requiredBadgeName = "";
            if (KotlinUtils.Companion.textIsNotEmpty(badgeModel.getName())) {
                requiredBadgeName = badgeModel.getName().trim();
            }
            //set badge name
            holder.mUserProfileBadgeNameTextView.setText(requiredBadgeName);

            //set badge icon
            String requiredBadgeURL = badgeModel.getIconURL();
            // No load starts without a URL. The trimmed URL is resized to badgeSize wide with
            // height 0 to keep proportions, and the default logo shows while loading or on
            // failure.
            if (KotlinUtils.Companion.textIsNotEmpty(requiredBadgeURL)) {
                if(mContext != null) {
                    Picasso.get()
                            .load(requiredBadgeURL.trim())
                            .resize(badgeSize, 0)
                            .placeholder(R.drawable.default_logo)
                            .error(R.drawable.default_logo)
                            .into(holder.mUserProfileBadgeImgView);
                }
            }
        }

        return convertView;
    }

    /**
     * Example: a 720 px screen, 12 px padding per side (24), 4 columns and 10 px spacing (3 gaps,
     * 30) gives 720 - 24 - 30 = 666, and 666 / 4 = 166 after the truncating cast and integer
     * division. Zero columns throws ArithmeticException.
     */
    private int getBadgeSize() {
        DisplayMetrics metrics = mContext.getResources().getDisplayMetrics();
        float totalPaddingLeftRight = mContext.getResources().getDimension(R.dimen.padding_left_right_base_job_detail);
        // The padding dimension counts once for each side.
        totalPaddingLeftRight += mContext.getResources().getDimension(R.dimen.padding_left_right_base_job_detail);
        float availableWidth = metrics.widthPixels - totalPaddingLeftRight;
        int numberOfColumns = mContext.getResources().getInteger(R.integer.grid_view_number_of_badge_columns);
        // There is one spacing gap between each pair of neighbouring columns, so n columns have n
        // - 1 gaps.
        float totalHorizontalSpaceAmongColumns = (numberOfColumns - 1) * mContext.getResources().getDimension(R.dimen.grid_view_horizontal_spacing_badge_job_detail);
        availableWidth -= totalHorizontalSpaceAmongColumns;
        return (int) availableWidth/numberOfColumns;
    }

    private class ViewHolder{
        private final TextView mUserProfileBadgeNameTextView;
        private final ImageView mUserProfileBadgeImgView;

        public ViewHolder(TextView mUserProfileBadgeNameTextView, ImageView mUserProfileBadgeImgView){
            this.mUserProfileBadgeNameTextView = mUserProfileBadgeNameTextView;
            this.mUserProfileBadgeImgView = mUserProfileBadgeImgView;
        }
    }
}
