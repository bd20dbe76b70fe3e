/*
 * Styles the shared folding-card view holder as the suggested-jobs card, showing how many
 * suggested jobs exist, and wires read-more to open the suggested-jobs list. Compared with the
 * preferred card, it uses theme-coloured text, removes the left cover, date, hour, map, action row
 * and detail titles, and always shows the launcher icon. A tap starts the list activity directly
 * through the given context, then logs a metric and reports the click to the listener.
 */
package com.landevo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.activities.SuggestedJobActivity;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.Utils;

/**
 * Implement Suggested Card design and logic for generate card data
 */
public class SuggestedCard {
    /**
     * No position or result launcher is needed, because the list screen is started with plain
     * startActivity.
     */
    public static void updateDataCard(final Context mContext,
    final FoldingCellListAdapter.ViewHolder holder,
    final CardModel model,
    SmartCardListerner mSmartCardListerner) {
        holder.mImgCardType.setVisibility(View.VISIBLE);
        holder.mDynamicActionView.setVisibility(View.VISIBLE);
        holder.mDynamicActionW2View.setVisibility(View.GONE);

        holder.mImgCardType.setImageResource(R.drawable.card_suggested_bg);
        holder.lblStyleLine.setBackgroundResource(R.color.card_suggest_job);
        holder.mBtnActionCover.setBackgroundResource(R.drawable.button_suggested_jobs);
        holder.mBtnActionDetail.setBackgroundResource(R.drawable.button_suggested_jobs);

        holder.mBtnReadmore.setBackgroundResource(R.drawable.button_suggested_jobs);
        holder.mBtnOpenJob.setBackgroundResource(R.drawable.button_suggested_jobs);
        holder.mRltDetailBgColor.setBackgroundResource(R.color.card_suggest_job);

        //suggest job color style text
        holder.mBtnOpenJob.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
        holder.mBtnReadmore.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
        holder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
        // Suggested cards use the theme text colour on all four buttons instead of white.
        holder.mBtnActionDetail.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));

        // The card has no start time, so the whole left cover and the day and hour labels are
        // removed from layout.
        holder.mRltLeftCover.setVisibility(View.GONE);
        holder.mTvDay.setVisibility(View.GONE);
        holder.mTvHour.setVisibility(View.GONE);

        holder.mTvCoverTitle1.setText(R.string.suggested_jobs_for_you);
        holder.mTvCoverTitle2.setVisibility(View.GONE);
        holder.mBtnReadmore.setVisibility(View.VISIBLE);
        holder.mBtnActionCover.setVisibility(View.GONE); //Hide
        holder.mapView.setVisibility(View.GONE);
        holder.mLnActionDetail.setVisibility(View.GONE);
        // The count picks the plural form and is also passed as the format argument. For example,
        // in English 1 selects the "one" string and 5 selects the "other" string.
        holder.mTvDes.setText(mContext.getResources().getQuantityString(R.plurals.there_are_suggested_jobs_plural, model.getSuggestedJobCount(), model.getSuggestedJobCount()));
        holder.mLnTitleDetail.setVisibility(View.GONE);
        // Loading the launcher icon through Picasso into both image views replaces any avatar
        // request still pending on a recycled holder.
        Picasso.get()
                .load(R.drawable.ic_launcher)
                .into(holder.mImgCardView);
        Picasso.get()
                .load(R.drawable.ic_launcher)
                .into(holder.mImgDetailCardView);
        holder.mBtnReadmore.setText(mContext.getString(R.string.view_jobs));

        holder.mBtnReadmore.setOnClickListener((v)->{
            Intent listSuggestedIntent = new Intent(mContext, SuggestedJobActivity.class);
            // The shared static flag is cleared before startActivity, so it is already false when
            // the list activity starts.
            Utils.SHOULD_TRACK_START_APP=false; // disable tracking event for START APP for this activity
            mContext.startActivity(listSuggestedIntent);
            // The metric and the listener's tracking both run after every tap, with no condition.
            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_SUGGESTED, Utils.SMART_CARD_ACTION_VIEW_JOBS);
            mSmartCardListerner.trackSmartCardClick(model,"smart_card_suggested_job");
        });
    }

}
