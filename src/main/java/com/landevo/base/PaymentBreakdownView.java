/*
 * Inflates a fixed cell layout into itself and fills its three text views from a bonus payment
 * model. Each constructor runs the same inflate-then-look-up sequence, so setData works whichever
 * constructor the framework uses.
 */
package com.landevo.base;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.res.ResourcesCompat;

import com.landevo.R;
import com.landevo.feature.payment.model.BonusPayModel;

public class PaymentBreakdownView extends RelativeLayout {

    private AppCompatTextView mTvContent;
    private AppCompatTextView mTvValue;
    private AppCompatTextView mTvDetailPay;

    public PaymentBreakdownView(Context context) {
        super(context);
        init();
    }

    public PaymentBreakdownView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentBreakdownView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void findViews(){
        mTvValue = findViewById(R.id.tv_value);
        mTvContent = findViewById(R.id.tv_content);
        mTvDetailPay = findViewById(R.id.tv_detail_pay);
    }

    /**
     * Inflation must come before findViews, because the ids only exist once the cell layout is
     * attached as children of this view.
     */
    private void init() {
        inflate(getContext(), R.layout.payment_breakdown_cell, this);
        findViews();
    }

    /**
     * The title and value are set in the medium font, while the note keeps the layout's font.
     */
    public void setData(BonusPayModel model){
        mTvContent.setText(model.getBonusTitle());
        mTvContent.setTypeface(ResourcesCompat.getFont(getContext(),R.font.roboto_medium));
        mTvValue.setText(model.getBonusValue());
        mTvValue.setTypeface(ResourcesCompat.getFont(getContext(),R.font.roboto_medium));
        mTvDetailPay.setText(model.getBonusNote());
    }
}
