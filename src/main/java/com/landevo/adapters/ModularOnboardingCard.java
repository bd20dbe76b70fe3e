/*
 * Styles a shared folding-card view holder as a modular onboarding card and fills it from the
 * item's modular onboarding model. The read-more button is the only action: it reports the click
 * through the smart card listener, navigates to the modular onboarding web screen, and sets a flag
 * that the smart screen reads later. Because the same holder is also filled by the other card
 * binders, each visibility, style and text this card depends on is set here rather than left at
 * its layout default.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.View;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.fragments.SmartScreenFragment;
import com.landevo.fragments.SmartScreenFragmentDirections;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.utils.KotlinUtils;

/**
 * Controller class for modular onboard card
 */

public class ModularOnboardingCard {
    /**
     * Binds one card row in place; it returns nothing and creates no views. The listener and
     * context are captured by the click lambda, so they must stay valid for as long as the row is
     * shown.
     */
    public static void updateDataCard(final Context context, FoldingCellListAdapter.ViewHolder viewHolder, CardModel item, final SmartCardListerner smartCardListerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);
        viewHolder.mImgCardType.setImageResource(R.drawable.card_onboarding_bg);
        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_onboard);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_onboard);
        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_onboard);
        viewHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.text_theme_color));
        viewHolder.mBtnActionDetail.setTextColor(context.getResources().getColor(R.color.text_theme_color));

        // Hides the cover pieces that other card types use (left cover, day and hour labels,
        // second title, cover action button, short description) and shows the onboarding text view
        // in their place.
        viewHolder.mRltLeftCover.setVisibility(View.GONE);
        viewHolder.mTvDay.setVisibility(View.GONE);
        viewHolder.mTvHour.setVisibility(View.GONE);
        viewHolder.mTvCoverTitle2.setVisibility(View.GONE);
        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.GONE);
        viewHolder.mTvDes.setVisibility(View.GONE);
        viewHolder.mTvCoverOnboard.setVisibility(View.VISIBLE);
        viewHolder.mTvCoverOnboard.setMaxLines(3);

        viewHolder.mTvCoverTitle1.setMaxLines(2);
        viewHolder.mapView.setVisibility(View.GONE);
        viewHolder.mLnActionDetail.setVisibility(View.GONE);
        // The detail area shows the item's full description, while the cover shows the modular
        // model's flow description.
        viewHolder.mTvDeatailDes.setText(item.getFullDescription());
        viewHolder.mLnTitleDetail.setVisibility(View.GONE);
        // Both images always load the launcher icon, whatever image the item carries.
        Picasso.get().load(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        Picasso.get().load(R.drawable.ic_launcher).into(viewHolder.mImgDetailCardView);

        // When the modular model is null, the title and onboarding text are not written here, so
        // they keep whatever the holder last showed.
        if (item.getModularOnboardModel() != null) {
            viewHolder.mTvCoverTitle1.setText(item.getModularOnboardModel().getFlowTitle());
            viewHolder.mTvCoverOnboard.setText(item.getModularOnboardModel().getFlowDescription());
        }

        // An empty or missing button title falls back to the fixed text, so an item with no button
        // title still shows "Onboard now!".
        String buttonText = KotlinUtils.Companion.textIsNotEmpty(item.getButtonTitle()) ? item.getButtonTitle() : "Onboard now!";
        viewHolder.mBtnReadmore.setText(buttonText);

        // The click reports the event first and then navigates, passing the modular model
        // (possibly null) as the destination argument.
        viewHolder.mBtnReadmore.setOnClickListener(v -> {
            smartCardListerner.trackSmartCardClick(item, "smart_card_modular_onboarding");
            NavController controller = Navigation.findNavController(viewHolder.mBtnReadmore);
            // The nav controller is found from the button itself, so the row must be attached
            // under a navigation host when clicked.
            controller.navigate(SmartScreenFragmentDirections.actionSmartScreenFragmentToModularOnboardWebActivity(item.getModularOnboardModel()));
            // Show the refresh dialog when the user comes back to this screen
            SmartScreenFragment.SHOW_REFRESH_DIALOG = true;
        });
    }
}
