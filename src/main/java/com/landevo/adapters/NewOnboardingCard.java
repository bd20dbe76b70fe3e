/*
 * Styles a shared folding-card view holder as the onboarding card and chooses its title,
 * description and button text from the active user's login state, eligibility and onboarding step.
 * The chosen case is recorded in two flags, and the button's click lambda reads their final copies
 * to pick one of three paths: the profile deep link, the sign-up activity, or the view model's
 * onboarding flow. After any of these paths the click is logged through Segment analytics when the
 * button has text.
 */
package com.landevo.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.Button;

import androidx.navigation.NavController;
import androidx.navigation.Navigation;

import com.squareup.picasso.Picasso;
import com.landevo.R;
import com.landevo.activities.SignUpActivity;
import com.landevo.base.UserLoginState;
import com.landevo.feature.main.NavBarViewModel;
import com.landevo.listener.SmartCardListerner;
import com.landevo.models.CardModel;
import com.landevo.models.UserModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;

public class NewOnboardingCard {
    /**
     * Binds one card row; the view model and analytics object are captured by the click lambda and
     * used only when the button is pressed.
     */
    public static void updateDataCard(final Context context, FoldingCellListAdapter.ViewHolder viewHolder, CardModel item, final NavBarViewModel model,
                                      final SegmentAnalytics segmentAnalytics, final SmartCardListerner smartCardListerner) {
        viewHolder.mImgCardType.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionView.setVisibility(View.VISIBLE);
        viewHolder.mDynamicActionW2View.setVisibility(View.GONE);
        viewHolder.mImgCardType.setImageResource(R.drawable.card_new_onboard_bg);
        viewHolder.lblStyleLine.setBackgroundResource(R.color.card_new_onboard);
        viewHolder.mBtnActionCover.setBackgroundResource(R.drawable.button_new_onboarding);
        viewHolder.mBtnActionDetail.setBackgroundResource(R.drawable.button_new_onboarding);
        viewHolder.mBtnReadmore.setBackgroundResource(R.drawable.button_new_onboarding);
        viewHolder.mBtnOpenJob.setBackgroundResource(R.drawable.button_new_onboarding);
        viewHolder.mRltDetailBgColor.setBackgroundResource(R.color.card_new_onboard);
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnActionCover.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnOpenJob.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mBtnReadmore.setTextColor(context.getResources().getColor(R.color.white));
        viewHolder.mTvCoverTitle1.setText(item.getTitle());
        viewHolder.mTvCoverTitle2.setVisibility(View.GONE);
        // Fixes the description at four lines so the card keeps the same height whichever message
        // is chosen.
        viewHolder.mTvDes.setLines(4);
        viewHolder.mTvCoverTitle1.setMaxLines(2);
        viewHolder.mBtnReadmore.setVisibility(View.VISIBLE);
        viewHolder.mBtnActionCover.setVisibility(View.GONE);
        viewHolder.mapView.setVisibility(View.GONE);
        viewHolder.mLnActionDetail.setVisibility(View.GONE);
        // Clears the detail description and hour label so no text from a previously bound card
        // stays visible.
        viewHolder.mTvDeatailDes.setText("");
        viewHolder.mLnTitleDetail.setVisibility(View.GONE);
        // The cover image is always the bundled onboarding drawable; the launcher icon is shown
        // only if loading it fails.
        Picasso.get().load(R.drawable.onboarding).placeholder(R.drawable.onboarding).error(R.drawable.ic_launcher).into(viewHolder.mImgCardView);
        viewHolder.mTvHour.setText("");
        viewHolder.mTvHour.setTextColor(context.getResources().getColor(R.color.gray));

        // At most one of these flags becomes true; when both stay false, the click falls through
        // to the view model's onboarding flow.
        boolean isViewProfileButton = false;
        boolean isRegisterButton = false;
        UserModel currentUser = Utils.getActiveUser();
        // An eligible user who is onboarding sees the item's title, short description and button
        // title unless the state is the quiz state. The button then runs the view model's
        // onboarding flow.
        if (currentUser != null &&
                currentUser.getLoginState() != null &&
                currentUser.getLoginState() == UserLoginState.kUserLoginStateOnboarding &&
                currentUser.isEligible()) {
            switch (currentUser.getOnboardState()) {
                // In the quiz step, fixed strings replace the item's title, description and button
                // text.
                case kUserOnboardTakeQuiz:
                    viewHolder.mBtnReadmore.setText(context.getString(R.string.button_take_quiz));
                    viewHolder.mTvDes.setText(context.getString(R.string.take_quiz_message));
                    viewHolder.mTvCoverTitle1.setText(context.getString(R.string.you_re_almost_there));
                    break;
                default:
                    // Any other onboarding step keeps the item title set earlier and takes its
                    // description and button text from the item.
                    viewHolder.mBtnReadmore.setText(item.getButtonTitle());
                    viewHolder.mTvDes.setText(item.getShortDescription());
                    break;
            }

        } else {
            // An onboarding user who is not eligible is sent to the profile instead of onboarding.
            if (currentUser != null &&
                    currentUser.getLoginState() != null &&
                    currentUser.getLoginState() == UserLoginState.kUserLoginStateOnboarding &&
                    !currentUser.isEligible()) {
                viewHolder.mTvCoverTitle1.setText(context.getString(R.string.onboarding));
                viewHolder.mTvDes.setText(context.getString(R.string.we_are_not_in_your_area_yet));
                viewHolder.mBtnReadmore.setText(context.getString(R.string.view_profile));
                isViewProfileButton = true;
            } else {
                viewHolder.mTvCoverTitle1.setText(context.getString(R.string.start_onboarding));
                viewHolder.mTvDes.setText(context.getString(R.string.start_onboarding_message));
                viewHolder.mBtnReadmore.setText(context.getString(R.string.begin_now));
                isRegisterButton = true;
            }
        }

        // The lambda needs effectively final values, and the flags above were reassigned, so they
        // are copied here.
        boolean finalIsViewProfileButton = isViewProfileButton;
        boolean finalIsRegisterButton = isRegisterButton;
        viewHolder.mBtnReadmore.setOnClickListener(view -> {
            if (finalIsViewProfileButton) {
                NavController controller = Navigation.findNavController(viewHolder.mBtnReadmore);
                // Opens the profile through the app's internal deep link on the controller found
                // from the button.
                NavigationExtensionsKt.navigateWonoloDeepLink(controller, "wonolointernal://profile");
            } else if (finalIsRegisterButton) {
                // Sign-up starts as a new activity from the given context instead of going through
                // the navigation graph.
                Intent intent = new Intent(context, SignUpActivity.class);
                context.startActivity(intent);
            } else {
                model.goOnBoardingOrShouldShowAlertToNavigateToFindJobs();
            }

            // The text is read from the clicked view, which must be a Button; the event is sent
            // only when that text is non-empty, whichever path ran.
            String buttonTitle = ((Button) view).getText().toString();
            if (KotlinUtils.Companion.textIsNotEmpty(buttonTitle)) {
                // All three paths log the same event name, so the analytics event does not tell
                // which button case was used.
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "smart_card_onboarding");
            }
        });
    }
}
