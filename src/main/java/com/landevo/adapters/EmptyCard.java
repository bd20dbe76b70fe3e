/*
 * Styles a folding-card row as an onboarding "find work" card. It applies the onboard colours and
 * button drawables and hides the time, map, cover-title and detail-action views. It sets fixed
 * strings, and it loads the launcher icon into both image views. The read-more button links to the
 * map view and reports the tap.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.View;

import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;

public class EmptyCard {
    /**
     * Sets visibility explicitly for every view it touches, so the result does not depend on what
     * the holder showed before; the full description is the only model data shown.
     */
    public static void updateDataCard(final Context context, FoldingCellListAdapter.ViewHolder viewHolder, final CardModel model, SmartCardListerner smartCardListerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);

        // The card background is a fixed drawable and does not depend on the model.
        viewHolder.mImgCardType.setImageResource(R.drawable.card_empty_bg);

        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_onboard);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_onboard);

        // getColor(int) on Resources ignores the theme, so these colours come straight from the
        // resource values.
        viewHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnActionDetail.setTextColor(context.getResources().getColor(R.color.text_theme_color));

        viewHolder.mRltLeftCover.setVisibility(View.GONE);
        viewHolder.mTvDay.setVisibility(View.GONE);
        viewHolder.mTvHour.setVisibility(View.GONE);

        viewHolder.mTvCoverTitle2.setVisibility(View.GONE);

        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.GONE);

        viewHolder.mTvDes.setVisibility(View.GONE);
        viewHolder.mTvCoverOnboard.setVisibility(View.VISIBLE);
        viewHolder.mTvCoverTitle1.setText(context.getResources().getString(R.string.find_work));
        viewHolder.mTvCoverOnboard.setText(context.getResources().getString(R.string.search_for_great_jobs));
        viewHolder.mBtnReadmore.setText(context.getResources().getString(R.string.find_jobs));

        viewHolder.mapView.setVisibility(View.GONE);

        viewHolder.mLnActionDetail.setVisibility(View.GONE);
        // The description is filled even though the detail-action and detail-title areas are
        // hidden.
        viewHolder.mTvDeatailDes.setText(model.getFullDescription());
        viewHolder.mLnTitleDetail.setVisibility(View.GONE);
        Picasso.get().load(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        Picasso.get().load(R.drawable.ic_launcher).into(viewHolder.mImgDetailCardView);
        // Navigation comes first, and the metric and listener report follow; the nav controller is
        // found from the button, so the button must be inside a navigation host when tapped.
        viewHolder.mBtnReadmore.setOnClickListener(view -> {
            NavigationExtensionsKt.navigateWonoloDeepLink(Navigation.
                    findNavController(viewHolder.mBtnReadmore), "wonolointernal://mapview");
            Utils.onKeyMetric(Utils.EVENT_SMART_CARD_TRACKING, Utils.SMART_CARD_TYPE_EMPTY, Utils.SMART_CARD_ACTION_FIND_JOBS);
            smartCardListerner.trackSmartCardClick(model, "smart_card_empty");
        });
    }
}
