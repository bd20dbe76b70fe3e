/*
 * Binds a notification-type smart card into the shared folding-cell view holder and wires its one
 * action. It applies the notification colours, fills the cover with the start day, hour and
 * message, and fills the detail side with address, city and zip, and description. It loads the
 * avatar into both image views. The same holder type is also styled by other card binders, so each
 * view's visibility and colour is set here rather than assumed. A read-more click reports tracking
 * to the listener, opens the job detail screen through the supplied launcher, then records a key
 * metric.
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

public class NotificationCard {
	/**
	 * The launcher and listener are captured by the click lambda below, so they must stay usable
	 * for as long as the bound view can be clicked.
	 */
	public static void updateDataCard(Context context, FoldingCellListAdapter.ViewHolder holder, CardModel item, int position, ActivityResultLauncher<Intent> launcher, SmartCardListerner smartCardListerner){
		holder.mImgCardType.setVisibility(View.VISIBLE);
		holder.mDynamicActionView.setVisibility(View.VISIBLE);
		holder.mDynamicActionW2View.setVisibility(View.GONE);
		holder.mImgCardType.setImageResource(R.drawable.card_notification_bg);
		holder.lblStyleLine.setBackgroundResource(R.color.card_notification);
		holder.mBtnActionCover.setBackgroundResource(R.drawable.button_notification);
		holder.mBtnActionDetail.setBackgroundResource(R.drawable.button_notification);
		holder.mBtnReadmore.setBackgroundResource(R.drawable.button_notification);
		holder.mBtnOpenJob.setBackgroundResource(R.drawable.button_notification);
		holder.mRltDetailBgColor.setBackgroundResource(R.color.card_notification);
		holder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.black));
		holder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.black));
		holder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.black));
		holder.mBtnActionDetail.setTextColor(context.getResources().getColor(R.color.black));

		// The day and hour are written only when a start time exists, so for a card without one
		// mTvDay and mTvHour are left as they were.
		if(item.getStartTime() != null && KotlinUtils.Companion.textIsNotEmpty(item.getStartTime().toString())){
			holder.mTvDay.setText(DateUtil.getFormattedDate(item.getStartTime().getTime()));
			holder.mTvHour.setText(DateUtil.getFormattedHour(item.getStartTime().getTime()));
		}
		holder.mTvCoverTitle1.setText(R.string.job_notification);
		holder.mTvCoverTitle2.setText("");
		holder.mTvCoverTitle2.setVisibility(View.INVISIBLE);
		// setLines(3) fixes the description height at three lines. It applies only when a message
		// is present, like the text itself.
		if(KotlinUtils.Companion.textIsNotEmpty(item.getMessage())) {
			holder.mTvDes.setLines(3);
			holder.mTvDes.setText(item.getMessage());
		}

		holder.mTvDetailTitle2.setVisibility(View.VISIBLE);
		holder.mTvDetailTitle1.setVisibility(View.VISIBLE);
		holder.mLnTitleDetail.setVisibility(View.VISIBLE);

		// trim() is called directly on city, address and description, so the item must carry
		// non-null values for all three or binding throws a NullPointerException.
		holder.mTvDetailTitle2.setText(context.getString(R.string.card_city, item.getCity().trim(), item.getZip()));
		holder.mLnActionDetail.setVisibility(View.VISIBLE);
		holder.mTvDetailTitle1.setText(item.getAddress().trim());
		holder.mTvDeatailDes.setText(item.getDescription().trim());

		// Cover and detail images are loaded separately because they are two different ImageViews.
		// Without an avatar both load the launcher icon, so no previous image stays.
		if(KotlinUtils.Companion.textIsNotEmpty(item.getAvatar())) {
			Picasso.get().load(item.getAvatar()).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.mImgCardView);
			Picasso.get().load(item.getAvatar()).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(holder.mImgDetailCardView);
		} else {
			Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgCardView);
			Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgDetailCardView);
		}
		// Only the read-more button acts on this card, so the cover action button is removed from
		// layout.
		holder.mBtnActionCover.setVisibility(View.GONE);
		holder.mBtnReadmore.setText(context.getString(R.string.view_job));
		// The position is stored on the button's tag. The click handler below uses the captured
		// item rather than this tag.
		holder.mBtnReadmore.setTag(position);
		holder.mBtnReadmore.setOnClickListener(v -> {
			smartCardListerner.trackSmartCardClick(item, "smart_card_notification");
			// The job id comes from item.getJobModel(), so a notification card needs a job model
			// by the time it is clicked. The start origin marks the detail screen as opened from
			// the smart-card screen.
			JobDetailFragmentArgs navArgs = new JobDetailFragmentArgs.Builder()
					.setJobRequestId(item.getJobModel().getId())
					.setStartFrom(Utils.DETAIL_FROM_SMART_SCREEN)
					.build();
			// The navigation arguments travel as Intent extras to NoNavMainActivity. Any result
			// comes back to whoever registered the launcher.
			Intent intent = new Intent(context, NoNavMainActivity.class);
			intent.putExtras(navArgs.toBundle());
			launcher.launch(intent);
			// The metric is recorded after the launch call, tagged as a notification-card open
			// action.
			Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_NOTIFICATION, Utils.SMART_CARD_ACTION_OPEN);
		});
	}
}
