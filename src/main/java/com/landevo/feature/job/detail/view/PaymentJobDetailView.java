/*
 * Shows a job's estimated total pay and, when there is any, a list of payment detail rows. Binding
 * happens in setValue: once the base stores the job, the header, total and list are filled from
 * it. A null job leaves the views as inflated.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.adapters.PaymentDetailAdapter;
import com.landevo.models.JobModel;
import com.landevo.utils.PayUtils;

public class PaymentJobDetailView extends BaseJobDetailChildView {
    private TextView mHeaderPayment;
    private TextView mTvTotalPayment;
    private ListView mLvPayment;

    private PaymentDetailAdapter mPaymentAdapter;

    public PaymentJobDetailView(Context context) {
        super(context);
        init();
    }

    public PaymentJobDetailView(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public PaymentJobDetailView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void findViews() {
        mHeaderPayment = findViewById(R.id.lblHeaderPayment);
        mLvPayment = findViewById(R.id.lv_list_payment);
        mTvTotalPayment = findViewById(R.id.tvTotalPayment);
    }

    private void init() {
        inflate(getContext(), R.layout.job_detail_payment, this);
        findViews();
    }

    @Override
    public void setValue(JobModel job) {
        super.setValue(job);

        if (mJob != null) {
            updatePaymentDetail();
        }
    }

    private void updatePaymentDetail() {
        mHeaderPayment.setText(getResources().getString(R.string.job_details_estimated_total_pay));
        mTvTotalPayment.setText(PayUtils.formatCurrencyWithTwoDecimalPlaces(mJob.getJobTotalEstimatedPay()));
        // A null or empty payment list hides the list view. Otherwise a new adapter is set and the
        // list is sized to its rows.
        if (mJob.getPaymentDetailsList(mContext, false) != null && mJob.getPaymentDetailsList(mContext, false).size() > 0) {
            mLvPayment.setVisibility(VISIBLE);
            mPaymentAdapter = new PaymentDetailAdapter(mContext, mJob.getPaymentDetailsList(mContext, false));
            mLvPayment.setAdapter(mPaymentAdapter);
            mPaymentAdapter.notifyDataSetChanged();
            fitListViewHeightToItems(mLvPayment);
        } else {
            mLvPayment.setVisibility(GONE);
        }
    }

    /**
     * Does nothing unless an adapter with at least one row exists.
     */
    private void fitListViewHeightToItems(ListView listView) {
        if (mPaymentAdapter != null && mPaymentAdapter.getCount() > 0 && listView != null) {
            ViewGroup.LayoutParams params = listView.getLayoutParams();
            // The height is a fixed row height times the row count, e.g. 4 rows at 48 px give 192
            // px. The float from getDimension is cast to int before multiplying.
            params.height = (int) mContext.getResources().getDimension(R.dimen.job_pay_item_height) * mPaymentAdapter.getCount();
            listView.setLayoutParams(params);
        }
    }
}
