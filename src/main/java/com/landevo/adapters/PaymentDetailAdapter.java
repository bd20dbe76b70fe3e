/*
 * Supplies rows for a list widget, one per PaymentJobDetailModel, each showing the model's name
 * and value as text. getView reuses convertView when one is given and otherwise inflates
 * payment_item. It caches the two TextViews in a ViewHolder kept in the view tag, so recycled rows
 * skip the findViewById lookups.
 */
package com.landevo.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.landevo.R;
import com.landevo.models.PaymentJobDetailModel;

import java.util.ArrayList;

public class PaymentDetailAdapter extends BaseAdapter {
    private Context mContext;
    /**
     * The caller's list is kept by reference, so later changes to it show after the widget is told
     * the data changed.
     */
    private ArrayList<PaymentJobDetailModel> mPaymentList;

    public PaymentDetailAdapter(Context mContext, ArrayList<PaymentJobDetailModel> mPaymentList) {
        this.mContext = mContext;
        this.mPaymentList = mPaymentList;
    }

    @Override
    public int getCount() {
        // A null or empty list reports zero rows, so getItem and getView are not asked for
        // positions in that case.
        if( mPaymentList != null && mPaymentList.size() > 0) {
            return mPaymentList.size();
        }
        return 0;
    }

    @Override
    public Object getItem(int i) {
        return mPaymentList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // Row ids are just positions, so they do not stay attached to a model if the list is
        // reordered.
        return i;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {

        View rowView = convertView;
        if (convertView == null) {
            LayoutInflater inflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
            // Inflating with a null parent means the layout parameters declared on payment_item's
            // root view are not applied against the list.
            rowView = inflater.inflate(R.layout.payment_item, null);
            // configure view holder
            ViewHolder viewHolder = new ViewHolder();
            viewHolder.tvTitle = (TextView) rowView.findViewById(R.id.tv_payment_name);
            viewHolder.tvValue = (TextView) rowView.findViewById(R.id.tv_payment_value);
            rowView.setTag(viewHolder);
        }

        PaymentJobDetailModel model = mPaymentList.get(position);
        // A null model leaves the row unfilled, so a recycled row keeps whatever name and value it
        // last showed.
        if(model != null) {
            // fill data
            ViewHolder holder = (ViewHolder) rowView.getTag();
            holder.tvTitle.setText(String.valueOf(model.getName()));
            holder.tvValue.setText(String.valueOf(model.getValue()));
        }

        return rowView;
    }
    static class ViewHolder {
        public TextView tvTitle;
        public TextView tvValue;
    }
}
