/*
 * Shows the withdrawal policy section of a job detail screen using the simple section layout, with
 * Hilt supplying an analytics client. setValueAndVisible builds a text with a clickable range that
 * logs a click event and then navigates to the withdrawal policy screen. For a filled job it shows
 * the withdraw button, restyles the title and body, swaps in different linked text and adds a
 * warning when the job starts within twelve hours. The button casts mFragment to
 * JobDetailFragment, and filled jobs read its activity, so mFragment must be set first.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.navigation.Navigation;

import com.landevo.R;
import com.landevo.feature.job.detail.JobDetailFragment;
import com.landevo.feature.job.detail.JobDetailFragmentDirections;
import com.landevo.models.JobModel;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.Utils;

import java.util.HashMap;

import javax.inject.Inject;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class WithdrawPolicyView extends Hilt_WithdrawPolicyView {
    /**
     * Set through WithdrawPolicyView_MembersInjector and read only inside the link's click
     * handler.
     */
    @Inject
    SegmentAnalytics segmentAnalytics;

    public WithdrawPolicyView(Context context) {
        super(context);
    }

    public WithdrawPolicyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public WithdrawPolicyView(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * An overload taking a source rather than an override, and it does not call
     * setValueAndVisible(JobModel). job and source are captured by the click handler and read when
     * the link is tapped.
     */
    public void setValueAndVisible(final JobModel job, final String source) {
        setVisibility(View.VISIBLE);
        mTvSectionTitle.setText(getResources().getString(R.string.withdraw_policy_title));

        SpannableString spannableString = new SpannableString(getResources().getString(R.string.learn_about_withdrawal_policy));
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                HashMap<String, Object> props = new HashMap<>();
                props.put("name", "job_details_withdrawal_policy");
                props.put("job_id", job.getId());
                // The multi-day flag is sent as the string "true" or "false", not as a boolean.
                props.put("mdj", job.isMultiDay() ? "true" : "false");
                props.put("source", source);
                segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_CLICK, props);

                // The nav controller is looked up from this view, so the view must sit inside a
                // navigation host's hierarchy when tapped.
                Navigation.findNavController(WithdrawPolicyView.this).navigate(JobDetailFragmentDirections.actionJobDetailFragmentToWithdrawPolicyFragment());
            }

            @Override
            public void updateDrawState(TextPaint drawState) {
                super.updateDrawState(drawState);
                // Keeps the link colour applied by the base span but turns off its underline.
                drawState.setUnderlineText(false);
            }
        };
        // The span covers characters 20 up to 38, end exclusive, so this string resource must be
        // at least 38 characters long in every locale.
        spannableString.setSpan(clickableSpan, 20, 38, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        // The button is made visible only for filled jobs, and this method never hides it, so
        // otherwise its visibility stays as it was.
        if (job.isFilledJob()) mBtnSection.setVisibility(View.VISIBLE);
        mBtnSection.setText(getResources().getString(R.string.button_withdraw));
        mBtnSection.setOnClickListener(v -> ((JobDetailFragment) mFragment).gotoConfirmWithdraw());

        // change format for filled job
        if (job.isFilledJob()) {
            mTvSectionTitle.setTextAppearance(mFragment.getActivity(), R.style.RobotoBoldDarkGraySize18LH26);
            mTvSectionTitle.setText(getResources().getString(R.string.button_withdraw));
            mTvContent.setTextAppearance(mFragment.getActivity(), R.style.RobotoRegularDarkGraySize18LH26);
            // show warning if job starts within 12 hours
            if (job.getStartTimeIsoDate().getTime() - Utils.getCurrentTimeMillisecond() <= 43200000L) {
                mTvSectionWarning.setVisibility(View.VISIBLE);
                mTvSectionWarning.setText(getResources().getString(R.string.withdrawal_warning));
            }
            // Replaces the first string but reuses the same clickable span, now over characters 15
            // up to 33 of this resource.
            spannableString = new SpannableString(getResources().getString(R.string.review_wonolo_withdrawal_policy));
            spannableString.setSpan(clickableSpan, 15, 33, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        }
        mTvContent.setText(spannableString);
        // LinkMovementMethod lets the span receive taps, and the transparent highlight hides the
        // pressed background.
        mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
        mTvContent.setLinkTextColor(getResources().getColor(R.color.neutral));
        mTvContent.setHighlightColor(Color.TRANSPARENT);
    }
}
