/*
 * Draws one step of a payment timeline: a connector line above and below a status icon, a title
 * and an optional description. Construction inflates the layout into this view and caches its
 * children. setData then picks the connector colours from the step's position and fills the texts.
 * It finally calls updateIconAndColor to style the title, description and icon from the model's
 * colour keyword.
 */
package com.landevo.base;

import android.content.Context;
import android.graphics.Color;
import android.text.method.LinkMovementMethod;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.landevo.R;
import com.landevo.feature.payment.model.PaymentTimelineModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;

public class PayStatusStepView extends RelativeLayout {


    public PayStatusStepView(Context context) {
        super(context);
        init();
    }

    public PayStatusStepView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PayStatusStepView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private View mTopLine1;
    private LinearLayout mLnLine;
    private ImageView mImgStatusStep;
    private TextView mTvStepTitle;
    private TextView mTvStepDesciption;

    /**
     * inflate attaches the layout to this view, so findViews must come after it or every lookup
     * returns null.
     */
    private void init() {
        inflate(getContext(), R.layout.layout_pay_status_timeline, this);
        findViews();
    }

    private void findViews() {
        mTopLine1 = findViewById(R.id.top_line_1);
        mLnLine = findViewById(R.id.ln_line);
        mImgStatusStep = findViewById(R.id.img_status_step);
        mTvStepTitle = findViewById(R.id.tv_step_title);
        mTvStepDesciption = findViewById(R.id.tv_step_desciption);
    }

    /**
     * data must not be null, since isFirst is called before any check. A step that is both first
     * and end takes the first branch and keeps the line below it.
     */
    public void setData(PaymentTimelineModel data) {
        if (data.isFirst()) {
            mTopLine1.setBackgroundResource(R.color.white);
            mLnLine.setBackgroundResource(R.color.vertical_line_color);
        } else if (data.isEnd()) {
            mTopLine1.setBackgroundResource(R.color.vertical_line_color);
            // Colour 0 is fully transparent, so the line stops at the last step's icon.
            mLnLine.setBackgroundColor(0);
        } else {
            mTopLine1.setBackgroundResource(R.color.vertical_line_color);
            mLnLine.setBackgroundResource(R.color.vertical_line_color);
        }
        mTvStepTitle.setText(data.getTitle());

        mTvStepDesciption.setVisibility(VISIBLE);
        // A spanned description takes precedence and gets LinkMovementMethod so its link spans
        // react to taps; a plain description is set as text only.
        if (data.getSpanDescription() != null && KotlinUtils.Companion.textIsNotEmpty(data.getSpanDescription().toString())){
            mTvStepDesciption.setText(data.getSpanDescription());
            mTvStepDesciption.setClickable(true);
            mTvStepDesciption.setMovementMethod(LinkMovementMethod.getInstance());
        }else if (KotlinUtils.Companion.textIsNotEmpty(data.getDescription())){
            mTvStepDesciption.setText(data.getDescription());
        }else {
            // Hidden only while this step has no description; the next call shows it again.
            mTvStepDesciption.setVisibility(GONE);
        }
        updateIconAndColor(data);

    }

    private void updateIconAndColor(PaymentTimelineModel data) {
        if (data != null){
            // getColor must not be null, or the switch throws. A keyword other than these four
            // leaves the colours and icon from an earlier call, or the layout defaults.
            switch (data.getColor()) {
                case "green":
                        mTvStepTitle.setTextColor(Color.BLACK);
                        mTvStepDesciption.setTextColor(Color.BLACK);
                        // Green is the only colour that also makes the description clickable,
                        // whether its text is spanned or plain.
                        mTvStepDesciption.setClickable(true);
                        mTvStepDesciption.setMovementMethod(LinkMovementMethod.getInstance());

                        mImgStatusStep.setImageResource(R.drawable.completed);
                    break;
                case "black":
                    mTvStepTitle.setTextColor(Color.BLACK);
                    mTvStepDesciption.setTextColor(Color.BLACK);

                    mImgStatusStep.setImageResource(R.drawable.active_pending);
                    break;
                case "grey":
                    mTvStepTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_pending_step));
                    mTvStepDesciption.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_pending_step));
                    mImgStatusStep.setImageResource(R.drawable.inactive_pending);
                    break;
                case "red":
                    mTvStepTitle.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_error_step));
                    mTvStepDesciption.setTextColor(ContextCompat.getColor(getContext(), R.color.pay_error_step));
                    mImgStatusStep.setImageResource(R.drawable.error);
                    break;

            }

            // Logs the colour only when a spanned description is present; it does not change the
            // view.
            if (data.getSpanDescription() != null && KotlinUtils.Companion.textIsNotEmpty(data.getSpanDescription().toString())) {
                LogUtils.Companion.debug("colorget", "updateIconAndColor: " + data.getColor());
            }
        }
    }
}
