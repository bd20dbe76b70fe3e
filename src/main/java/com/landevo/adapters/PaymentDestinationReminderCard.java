/*
 * Binds the payment-information reminder smart card. It uses the reminder colours and hides the
 * left cover, date, hour, map, read-more and detail title/action areas. Title and short
 * description come from the item, each falling back to fixed English text when empty or null. The
 * cover action button shows only when the item supplies a button title. Its click tracks the
 * event, then passes the item's URL, or a built-in internal deep link when none is set, to the
 * listener's performDeepLink.
 */
package com.landevo.adapters;

import static android.view.View.GONE;
import static android.view.View.VISIBLE;

import android.content.Context;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.KotlinUtils;

public class PaymentDestinationReminderCard {

	public static void updateDataCard(Context mContext, FoldingCellListAdapter.ViewHolder holder,
									  CardModel item, SmartCardListerner smartCardListerner){

		holder.mImgCardType.setVisibility(VISIBLE);
		holder.mDynamicActionView.setVisibility(VISIBLE);
		holder.mDynamicActionW2View.setVisibility(GONE);
		holder.mImgCardType.setImageResource(R.drawable.card_reminder_bg);
		holder.lblStyleLine.setBackgroundResource(R.color.card_reminder);
		holder.mBtnActionCover.setBackgroundResource(R.drawable.button_reminder);
		// Button text is set to white here, so the reminder buttons contrast with their reminder
		// background.
		holder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.white));
		holder.mBtnActionDetail.setBackgroundResource(R.drawable.button_reminder);
		holder.mBtnActionDetail.setTextColor(mContext.getResources().getColor(R.color.white));
		holder.mBtnOpenJob.setBackgroundResource(R.drawable.button_reminder);
		holder.mBtnOpenJob.setTextColor(mContext.getResources().getColor(R.color.white));
		holder.mRltDetailBgColor.setBackgroundResource(R.color.card_reminder);

		holder.mRltLeftCover.setVisibility(GONE);
		holder.mTvDay.setVisibility(GONE);
		holder.mTvHour.setVisibility(GONE);

		// Missing fields are replaced locally, so the item itself is not modified.
		String title = item.getTitle();
		String shortDescription = item.getShortDescription();
		String buttonTitle = item.getButtonTitle();

		if(KotlinUtils.Companion.textIsEmptyOrNull(title)){
			title = "Reminder: Payment Info";
		}
		if(KotlinUtils.Companion.textIsEmptyOrNull(shortDescription)){
			shortDescription = "You must enter your payment information in order to get paid.";
		}

		holder.mTvCoverTitle1.setText(title);
		// The title may wrap to two lines, and the description is fixed at four lines.
		holder.mTvCoverTitle1.setMaxLines(2);
		holder.mTvCoverTitle2.setVisibility(GONE);
		holder.mBtnReadmore.setVisibility(GONE);
		holder.mBtnActionCover.setVisibility(VISIBLE);
		holder.mapView.setVisibility(GONE);
		holder.mLnActionDetail.setVisibility(GONE);
		holder.mTvDes.setLines(4);
		holder.mTvDes.setText(shortDescription);
		holder.mLnTitleDetail.setVisibility(GONE);

		Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgCardView);
		Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgDetailCardView);
		// This overrides the earlier VISIBLE setting. The button ends up visible only when
		// buttonTitle is non-empty, and stays gone when the title is null or empty.
		holder.mBtnActionCover.setVisibility(GONE);
		if(KotlinUtils.Companion.textIsNotEmpty(buttonTitle)) {
			holder.mBtnActionCover.setText(buttonTitle);
			holder.mBtnActionCover.setVisibility(VISIBLE);
		}

		// The listener is attached in every case, but it can only fire when the button was made
		// visible above.
		holder.mBtnActionCover.setOnClickListener(v -> {
			smartCardListerner.trackSmartCardClick(item, "smart_card_reminder");
			// The URL is read at click time, and an empty or null value falls back to the internal
			// payment-info link.
			String url = item.getUrl();
			if(KotlinUtils.Companion.textIsEmptyOrNull(url)){
				url = "wonolointernal://payinfo";
			}
			smartCardListerner.performDeepLink(url);
		});
	}
}
