/*
 * Styles a recycled folding-card view holder as a preferred-job card, fills it from one card
 * model, and wires its read-more button to open that job's detail screen. The single static method
 * first resets visibility, backgrounds and white text colours on the holder's views. It then
 * copies start time, message, city, address, description and avatar into the views, and sets each
 * field only when it has text. The click listener captures the model, context, launcher and
 * listener passed in, so each tap acts on the model bound by the latest call for that holder.
 */
package com.landevo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.DateUtil;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.Utils;

/**
 * Implement Preferred Job card desing and logic for generate card data
 */
public class PreferredJobCard {
    /**
     * mPosition is only stored as the read-more button's tag. activityResultLauncher opens the
     * detail screen so its result returns to whoever registered the launcher. mSmartCardListerner
     * receives the click-tracking call.
     */
    public static void updateDataCard(final Context mContext,
    final FoldingCellListAdapter.ViewHolder holder,
    final CardModel model,
    int mPosition,
    final ActivityResultLauncher<Intent> activityResultLauncher,
        SmartCardListerner mSmartCardListerner) {

        holder.mImgCardType.setVisibility(View.VISIBLE);
        holder.mDynamicActionView.setVisibility(View.VISIBLE);
        // This card uses the generic dynamic action row, so the W2 row is removed from layout with
        // GONE.
        holder.mDynamicActionW2View.setVisibility(View.GONE);

        holder.mImgCardType.setImageResource(R.drawable.card_preferred_bg);
        holder.lblStyleLine.setBackgroundResource(R.color.card_preferred_job);
        holder.mBtnActionCover.setBackgroundResource(R.drawable.button_preferred_job);
        holder.mBtnActionDetail.setBackgroundResource(R.drawable.button_preferred_job);

        holder.mBtnReadmore.setBackgroundResource(R.drawable.button_preferred_job);
        holder.mBtnOpenJob.setBackgroundResource(R.drawable.button_preferred_job);
        holder.mRltDetailBgColor.setBackgroundResource(R.color.card_preferred_job);

        holder.mBtnOpenJob.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.mBtnReadmore.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.white));
        holder.mBtnActionDetail.setTextColor(mContext.getResources().getColor(R.color.white));

        // The start time must be non-null and have a non-empty string form before its getTime()
        // value is handed to DateUtil for the day and hour labels.
        if(model.getStartTime() != null && KotlinUtils.Companion.textIsNotEmpty(model.getStartTime().toString()))
        {
            holder.mTvDay.setText(DateUtil.getFormattedDate(model.getStartTime().getTime()));
            holder.mTvHour.setText(DateUtil.getFormattedHour(model.getStartTime().getTime()));
        }

        holder.mTvCoverTitle1.setText(R.string.job_preferred);
        holder.mTvCoverTitle2.setText("");
        // INVISIBLE keeps the empty second title's space in the layout, unlike GONE.
        holder.mTvCoverTitle2.setVisibility(View.INVISIBLE);

        if(KotlinUtils.Companion.textIsNotEmpty(model.getMessage())) {
            // setLines fixes the message view at exactly three lines tall before the text is set.
            holder.mTvDes.setLines(3);
            holder.mTvDes.setText(model.getMessage());
        }

        holder.mTvDetailTitle2.setVisibility(View.VISIBLE);
        holder.mTvDetailTitle1.setVisibility(View.VISIBLE);
        holder.mLnTitleDetail.setVisibility(View.VISIBLE);

        if(KotlinUtils.Companion.textIsNotEmpty(model.getCity())) {
            // Only the city is trimmed; the zip is passed into the card_city format string
            // unchanged.
            holder.mTvDetailTitle2.setText(mContext.getString(R.string.card_city, model.getCity().trim(), model.getZip()));
        }

        holder.mLnActionDetail.setVisibility(View.VISIBLE);
        if(KotlinUtils.Companion.textIsNotEmpty(model.getAddress())) {
            holder.mTvDetailTitle1.setText(model.getAddress().trim());
        }

        if(KotlinUtils.Companion.textIsNotEmpty(model.getDescription())) {
            holder.mTvDeatailDes.setText(model.getDescription().trim());
        }

        // Both the cover and the detail image load the same avatar. With no avatar both load the
        // launcher icon, so a recycled holder does not keep its old picture.
        if (KotlinUtils.Companion.textIsNotEmpty(model.getAvatar())) {
            Picasso.get()
                    .load(model.getAvatar())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImgCardView);
            Picasso.get()
                    .load(model.getAvatar())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(holder.mImgDetailCardView);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgCardView);
            Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgDetailCardView);
        }
        // The cover action button is hidden, which leaves read-more, relabelled "view job", as the
        // card's action.
        holder.mBtnActionCover.setVisibility(View.GONE);
        holder.mBtnReadmore.setText(mContext.getString(R.string.view_job));
        holder.mBtnReadmore.setTag(mPosition);

        holder.mBtnReadmore.setOnClickListener((v)->{
            // When the card has no job model a tap does nothing: no tracking, no navigation and no
            // metric.
            if( model.getJobModel() != null ) {

                mSmartCardListerner.trackSmartCardClick(model,"smart_card_preferred");

                // The job id and the smart-screen start marker go into the detail fragment's
                // arguments. These are bundled as extras on an intent for NoNavMainActivity, which
                // is started through the launcher.
                JobDetailFragmentArgs.Builder jobDetalArgBuilder = new JobDetailFragmentArgs.Builder().setJobRequestId(model.getJobModel().getId())
                        .setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN);
                Intent jobDetalIntent = new Intent(mContext, NoNavMainActivity.class);
                jobDetalIntent.putExtras(jobDetalArgBuilder.build().toBundle());
                activityResultLauncher.launch(jobDetalIntent);
                // The key metric is logged after the launch call, with the preferred-job card type
                // and the open action.
                Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_PREFERRED_JOB, Utils.SMART_CARD_ACTION_OPEN);
            }
        });
    }
}
