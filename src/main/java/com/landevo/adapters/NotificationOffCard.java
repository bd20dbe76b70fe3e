/*
 * Binds the "notifications are off" smart card and handles its switch-on button. updateDataCard
 * uses the onboard colour scheme. It hides the left cover, date, hour, description, map and detail
 * title/action rows, and shows the onboard text with a switch-on button. On click it tracks the
 * event, then branches on the active user's mode flag: when the flag is false it calls sendMode,
 * and when it is true it navigates straight to the turn-on-notification dialog. sendMode posts the
 * device location, marks the mode enabled on the user held by APIClient, notifies the listener and
 * opens the same dialog.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.api.APIClient;
import com.landevo.base.GPSTracker;
import com.landevo.base.WOProgressDialog;
import com.landevo.feature.main.model.WonoloModeRequestModel;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.network.InternalApi;
import com.landevo.utils.Utils;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

public class NotificationOffCard {
	/**
	 * Two listeners are taken. smartCardListerner is told about a successful switch-on, while
	 * trackingSmartCard only receives the click-tracking call.
	 */
	public static void updateDataCard(Context mContext, FoldingCellListAdapter.ViewHolder holder,
									  CardModel item, SmartCardListerner smartCardListerner,
										InternalApi internalApi, SmartCardListerner trackingSmartCard){

		holder.mImgCardType.setVisibility(View.VISIBLE);
		holder.mDynamicActionView.setVisibility(View.VISIBLE);
		holder.mDynamicActionW2View.setVisibility(View.GONE);
		holder.mImgCardType.setImageResource(R.drawable.card_noti_off);
		holder.lblStyleLine.setBackgroundResource(R.color.card_onboard);
		holder.mBtnActionCover.setBackgroundResource(R.drawable.button_onboard);
		holder.mBtnActionDetail.setBackgroundResource(R.drawable.button_onboard);
		holder.mBtnReadmore.setBackgroundResource(R.drawable.button_onboard);
		holder.mBtnOpenJob.setBackgroundResource(R.drawable.button_onboard);
		holder.mRltDetailBgColor.setBackgroundResource(R.color.card_onboard);
		holder.mBtnOpenJob.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
		holder.mBtnReadmore.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
		holder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));
		holder.mBtnActionDetail.setTextColor(mContext.getResources().getColor(R.color.text_theme_color));

		// Hides the left cover and time fields that other card types fill, so their content does
		// not show through on this card.
		holder.mRltLeftCover.setVisibility(View.GONE);
		holder.mTvDay.setVisibility(View.GONE);
		holder.mTvHour.setVisibility(View.GONE);
		holder.mTvCoverTitle2.setVisibility(View.GONE);
		holder.mBtnReadmore.setVisibility(View.VISIBLE);
		holder.mBtnActionCover.setVisibility(View.GONE);

		holder.mTvDes.setVisibility(View.GONE);
		holder.mTvCoverOnboard.setVisibility(View.VISIBLE);
		holder.mTvCoverTitle1.setText(R.string.notifications_are_off);
		holder.mTvCoverOnboard.setText(R.string.you_currently_have_notifications);
		// The onboard text is capped at four lines. The description view stays hidden and only the
		// onboard view carries the message.
		holder.mTvCoverOnboard.setMaxLines(4);
		holder.mBtnReadmore.setText(R.string.switch_on);
		holder.mapView.setVisibility(View.GONE);

		holder.mLnActionDetail.setVisibility(View.GONE);
		// The detail side shows the untrimmed full description, and the detail title and action
		// rows are hidden.
		holder.mTvDeatailDes.setText(item.getFullDescription());
		holder.mLnTitleDetail.setVisibility(View.GONE);

		// This card has no avatar, so both image views get the launcher icon.
		Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgCardView);
		Picasso.get().load(R.drawable.ic_launcher).into(holder.mImgDetailCardView);
		holder.mBtnReadmore.setOnClickListener(v -> {
			trackingSmartCard.trackSmartCardClick(item, "smart_card_notification_off");
			// A user without the mode enabled must first send the request. Only a user with the
			// mode already enabled is sent to the dialog without a network call.
			if(!Utils.getActiveUser().getWonoloMode()){
				sendMode(mContext, smartCardListerner, internalApi, holder);
			} else {
				// The nav controller is found from the button view, so the button must be attached
				// under a navigation host.
				Navigation.findNavController(holder.mBtnReadmore).navigate(R.id.action_global_turnOnNotificationDialogFragment);
			}
		});
	}

	private static void sendMode(Context mContext, SmartCardListerner smartCardListerner, InternalApi mInternalApi, FoldingCellListAdapter.ViewHolder viewHolder){
		// Coordinates default to 0.0, 0.0 and are sent as-is when location permission is missing
		// or GPSTracker reports that it cannot get a location.
		double latitude = 0.0;
		double longitude = 0.0;
		if(Utils.checkLocationPermission(mContext) && GPSTracker.getInstance().canGetLocation()){
			latitude = GPSTracker.getInstance().getLatitude();
			longitude = GPSTracker.getInstance().getLongitude();

		}
		// The progress dialog is shown before subscribing and is dismissed in both the success and
		// the error callback.
		WOProgressDialog woProgressDialog = WOProgressDialog.Companion.showDefaultProgressDialog(mContext);
		// The request runs on the io scheduler, and its callbacks run on the main thread because
		// they touch views and navigation.
		Disposable completable = mInternalApi.enableWonoloMode(
				new WonoloModeRequestModel(latitude, longitude, null)
		).subscribeOn(Schedulers.io())
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(() -> {
					// Sets the mode flag on the user object held by APIClient, then tells the
					// listener so the card list can refresh.
					APIClient.getInstance().getActiveUser().setWonoloMode(true);
					smartCardListerner.updatedNotification();
					// The dialog is opened only when a holder was passed, since its button is the
					// view used to find the nav controller.
					if (viewHolder != null){
						Navigation.findNavController(viewHolder.mBtnReadmore).navigate(R.id.action_global_turnOnNotificationDialogFragment);
					}
					woProgressDialog.dismiss();
				}, throwable -> {
					woProgressDialog.dismiss();
				});
		CompositeDisposable disposables = new CompositeDisposable();
		disposables.add(completable);
	}
}
