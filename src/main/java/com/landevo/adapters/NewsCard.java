/*
 * Styles a shared folding-card view holder as a news card, showing the item's title, short
 * description and image, and fixes the button text. When the button is clicked, it builds
 * WebViewHostActivityArgs from the item's URL, a title and the full description, navigates through
 * the global web-view action, and then sends a click event with the card id and title to Segment
 * analytics.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.activities.WebViewHostActivityArgs;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotlinUtils;

import java.util.HashMap;

public class NewsCard {
    /**
     * Binds one card row in place; the context and analytics object are captured by the click
     * lambda.
     */
    public static void updateDataCard(final Context context, FoldingCellListAdapter.ViewHolder viewHolder, CardModel item, final SegmentAnalytics segmentAnalytics, final SmartCardListerner smartCardListerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);
        viewHolder.mImgCardType.setImageResource(R.drawable.card_news_bg);
        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_news);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_news);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_news);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_news);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_news);
        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_news);
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mTvCoverTitle1.setText(item.getTitle());
        viewHolder.mTvCoverTitle2.setVisibility(View.GONE);
        viewHolder.mTvDes.setText(item.getShortDescription());
        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.GONE);
        viewHolder.mapView.setVisibility(View.GONE);
        viewHolder.mLnActionDetail.setVisibility(View.GONE);
        // The detail area gets the full description, which is also passed to the web view when the
        // button is clicked.
        viewHolder.mTvDeatailDes.setText(item.getFullDescription());
        viewHolder.mLnTitleDetail.setVisibility(View.GONE);
        // A non-empty image string is loaded with the launcher icon as placeholder and error
        // image; an empty or missing one shows the launcher icon directly.
        if (KotlinUtils.Companion.textIsNotEmpty(item.getImage())) {
            Picasso.get().load(item.getImage()).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).placeholder(R.drawable.ic_launcher).error(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        }
        // The hour label carries the news card title string in gray, so this card shows that label
        // rather than a time.
        viewHolder.mTvHour.setText(context.getString(R.string.news_card_title));
        viewHolder.mTvHour.setTextColor(context.getResources().getColor(R.color.gray));

        viewHolder.mBtnReadmore.setText(context.getString(R.string.view_more_button_title));
        viewHolder.mBtnReadmore.setOnClickListener(view -> {
            WebViewHostActivityArgs topicIndexArgs;
            // An empty or missing item title is replaced by the generic news string for the web
            // view title; the URL and full description are passed either way.
            if (KotlinUtils.Companion.textIsNotEmpty(item.getTitle())) {
                topicIndexArgs = new WebViewHostActivityArgs.Builder(item.getUrl(), item.getTitle())
                        .setContent(item.getFullDescription()).build();
            } else {
                topicIndexArgs = new WebViewHostActivityArgs.Builder(item.getUrl(), context.getString(R.string.news))
                        .setContent(item.getFullDescription()).build();
            }
            NavController controller = Navigation.findNavController(viewHolder.mBtnReadmore);
            // The global action lets this card open the web view from any destination in the
            // graph.
            controller.navigate(R.id.action_global_webViewHostActivity, topicIndexArgs.toBundle());

            // The logged button data is the raw item title, even when an empty title was replaced
            // for the web view.
            HashMap<String, Object> params = new HashMap<>();
            params.put("name", "smart_card_news");
            params.put("smartcard_id", item.getObjectId());
            params.put("button_data", item.getTitle());
            // The event is sent after navigation starts, so a failure in navigate stops it from
            // being logged.
            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, params);
        });
    }
}
