/*
 * Fills a shared folding-cell holder with a generic card. It shows the dynamic action area,
 * applies the generic colours and button backgrounds, writes the title and a short description,
 * and loads the card image. The read-more button is shown only when activeViewButton accepts the
 * card's URL. Tapping that button reports a click to the listener and then asks it to follow the
 * URL as a deep link. It expects the adapter to have reset the holder beforehand.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.View;
import android.webkit.URLUtil;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.KotlinUtils;

public class GenericCard {
    public static void updateDataCard(Context mContext,
                                                   FoldingCellListAdapter.ViewHolder viewHolder,
                                                   CardModel model,
                                                   SmartCardListerner listerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);

        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);

        viewHolder.mImgCardType.setImageResource(R.drawable.card_generic_bg);
        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_generic);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_generic);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_generic);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_generic);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_generic);

        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_generic);
        viewHolder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mBtnActionCover.setTextColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mBtnOpenJob.setTextColor(mContext.getResources().getColor(R.color.white));
        viewHolder.mBtnReadmore.setTextColor(mContext.getResources().getColor(R.color.white));


        // Generic cards hide the second cover title, the cover action, the map and the detail
        // action row, leaving the title, description and read-more button.
        viewHolder.mTvCoverTitle1.setText(model.getTitle());
        viewHolder.mTvCoverTitle2.setVisibility(View.GONE);
        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.GONE);
        viewHolder.mapView.setVisibility(View.GONE);
        viewHolder.mLnActionDetail.setVisibility(View.GONE);
        //small description
        if (KotlinUtils.Companion.textIsNotEmpty(model.getDescription())) {
            viewHolder.mTvDes.setText(model.getDescription());
        } else {
            viewHolder.mTvDes.setText(model.getFullDescription());
        }

        //detail description
        viewHolder.mLnTitleDetail.setVisibility(View.GONE);
        // With an image URL, the launcher icon shows while loading and if loading fails; without
        // one, the icon is loaded directly so a recycled image view does not keep the previous
        // card's picture.
        if (KotlinUtils.Companion.textIsNotEmpty(model.getImage())) {
            Picasso.get()
                    .load(model.getImage())
                    .placeholder(R.drawable.ic_launcher)
                    .error(R.drawable.ic_launcher)
                    .into(viewHolder.mImgCardView);
        } else {
            Picasso.get().load(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        }

        //hour label
        viewHolder.mTvHour.setText("");
        viewHolder.mBtnReadmore.setText(mContext.getString(R.string.view_more_button_title));

        viewHolder.mTvHour.setTextColor(mContext.getResources().getColor(R.color.gray));
        // This URL check sets the button's visibility, but the activeViewButton result below
        // decides its final state.
        if (KotlinUtils.Companion.textIsNotEmpty(model.getUrl())) {
            if (model.getUrl().contains("wonolo://")
                    || URLUtil.isValidUrl(model.getUrl())) {
                viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
            } else {
                viewHolder.mBtnReadmore.setVisibility(View.GONE);
            }
        } else {
            viewHolder.mBtnReadmore.setVisibility(View.GONE);
        }

        if (GenericCard.activeViewButton(model)) {
            viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        } else {
            viewHolder.mBtnReadmore.setVisibility(View.GONE);
        }

        // The URL is read from the model when the button is tapped; the click is tracked before
        // the deep link is performed.
        viewHolder.mBtnReadmore.setOnClickListener(v -> {
            listerner.trackSmartCardClick(model, "smart_card_generic_deeplink");
            listerner.performDeepLink(model.getUrl());
        });
    }


    /**
     * Accepts a URL that is a valid web URL or contains one of the listed in-app paths; the checks
     * run in order and the first match decides the result.
     */
    private static Boolean activeViewButton(CardModel model) {
        // A null URL hides the button.
        if (model.getUrl() == null) {
            return false;
        }

        if (URLUtil.isValidUrl(model.getUrl())) {
            return true;
        }

        if (model.getUrl().contains("/freemoney")) {
            return true;
        }

        if (model.getUrl().contains("/payinfo")) {
            return true;
        }

        if (model.getUrl().contains("/profile")) {
            return true;
        }

        if (model.getUrl().contains("/mapview")) {
            return true;
        }

        if (model.getUrl().contains("/listview")) {
            return true;
        }

        if (model.getUrl().contains("/jobs")) {
            return true;
        }

        if (model.getUrl().contains("/job_requests")) {
            return true;
        }

        if (model.getUrl().contains("/multi_day_job_requests")) {
            return true;
        }

        if (model.getUrl().contains("/avatar")) {
            return true;
        }

        if (model.getUrl().equals("job_requests")) {
            return true;
        }

        if (model.getUrl().contains("referrals")) {
            return true;
        }

        // Requires at least one character after the word. For example, 'app/customers' gives index
        // 4, and 4 + 10 = 14 > 13, so it is rejected, while 'app/customers/5' passes since 14 <=
        // 15. Because this check runs first, a URL containing both customers and messages is
        // judged here.
        if (model.getUrl().contains("customers")) {
            String url = model.getUrl();
            int maxLength = url.indexOf("customers") + 10;
            return maxLength <= url.length();
        }

        // Same rule for messages: 'messages' alone gives 0 + 9 = 9 > 8 and is rejected, while
        // 'messages/7' passes with 9 <= 10.
        if (model.getUrl().contains("messages")) {
            String url = model.getUrl();
            int maxLength = url.indexOf("messages") + 9;
            return maxLength <= url.length();
        }


        // Any URL that gets here has already failed the isValidUrl check above, so this returns
        // false.
        return KotlinUtils.Companion.textIsNotEmpty(model.getUrl()) && URLUtil.isValidUrl(model.getUrl());
    }
}
