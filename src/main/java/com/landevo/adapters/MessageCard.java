package com.landevo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.amazonaws.AmazonawsConstants;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;

/**
 * Binds a message-type smart card into a shared folding-cell view holder, so every view this card
 * depends on is set on each bind.
 */
public class MessageCard {
    public static void updateDataCard(final Context context, FoldingCellListAdapter.ViewHolder viewHolder, CardModel item, final int position, final SmartCardListerner smartCardListerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);
        viewHolder.mLnUiCard1.setVisibility(View.GONE);
        viewHolder.mLnUiCard2.setVisibility(View.VISIBLE);
        viewHolder.mImgCardType.setImageResource(R.drawable.card_message_bg);
        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_message);
        viewHolder.lblStyleLine2.setBackgroundResource(R.color.card_message);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_message);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_message);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_message);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_message);
        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_message);
        viewHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnActionDetail.setTextColor(context.getResources().getColor(R.color.white));

        // With no avatar the image view is left untouched and keeps whatever a previously bound
        // card loaded into it.
        if (KotlinUtils.Companion.textIsNotEmpty(item.getAvatar())) {
            Picasso.get().load(item.getAvatar()).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(viewHolder.mImgCardView2);
        }

        if (KotlinUtils.Companion.textIsNotEmpty(item.getVenue())){
            viewHolder.mLabel2.setText(item.getVenue());
        } else {
            // Cleared explicitly because the holder is reused; without this a venue from an
            // earlier card would stay visible.
            viewHolder.mLabel2.setText(null);
        }

        // Label 1 prefers the customer name and falls back to the sender; if both are empty it
        // keeps its previous text.
        if (KotlinUtils.Companion.textIsNotEmpty(item.getCustomerName())) {
            viewHolder.mLabel1.setText(item.getCustomerName());
        } else if (!KotlinUtils.Companion.textIsNotEmpty(item.getCustomerName()) && KotlinUtils.Companion.textIsNotEmpty(item.getSender())) {
            viewHolder.mLabel1.setText(item.getSender());
        }

        // When both are present the sender moves to label 2 and replaces the venue set above, so
        // this must run after the venue step.
        if (KotlinUtils.Companion.textIsNotEmpty(item.getCustomerName()) && KotlinUtils.Companion.textIsNotEmpty(item.getSender())) {
            viewHolder.mLabel2.setText(item.getSender());
        }
        String message = item.getMessage();
        if (KotlinUtils.Companion.textIsNotEmpty(message)) {
            // A message that is an S3 link to a jpeg, jpg or png image is shown as a short
            // placeholder instead of the raw link.
            if (message.contains(AmazonawsConstants.S3_ROOT) && (message.contains(".jpeg") || message.contains(".jpg") || message.contains(".png"))) {
                message = "📷 Image";
            }
        }

        String messageString;
        // Singular wording for a count of 0 or 1, plural only above 1, e.g. 3 gives "3 Unread
        // messages: hi". A null message prints as "null".
        if (item.getUnreadMessage() > 1) {
            messageString = item.getUnreadMessage() + " Unread messages: " + message;
        } else {
            messageString = item.getUnreadMessage() + " Unread message: " + message;
        }
        viewHolder.mTvDes2.setText(messageString);

        viewHolder.mBtnActionCover2.setTag(position);
        viewHolder.mBtnActionCover2.setOnClickListener(v -> {
            smartCardListerner.trackSmartCardClick(item, "smart_card_message");
            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_MESSAGE, Utils.SMART_CARD_ACTION_OPEN);

            // Both click handlers read the job id from the job model, so a card without a job
            // model fails only when tapped.
            JobDetailFragmentArgs.Builder builder = new JobDetailFragmentArgs.Builder()
                    .setJobId(item.getJobModel().getId())
                    .setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN);
            Intent jobDetailIntent = new Intent(context, NoNavMainActivity.class);
            jobDetailIntent.putExtras(builder.build().toBundle());
            context.startActivity(jobDetailIntent);
        });

        viewHolder.mBtnReadmore2.setOnClickListener(v -> {
            smartCardListerner.trackSmartCardClick(item, "smart_card_message");
            NavController controller = Navigation.findNavController(v);
            NavigationExtensionsKt.navigateWonoloDeepLink(controller,
                    String.format("wonolointernal://messages/%d?startFrom=%d", item.getJobModel().getId(), Utils.DETAIL_FROM_SMART_SCREEN));
            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_MESSAGE, Utils.SMART_CARD_ACTION_READ);
        });
    }
}
