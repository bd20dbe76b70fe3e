/*
 * Lists the dates of a multi-day job, one row per MultiDayJobModel, with a selection checkbox, the
 * date, a difference marker, a "start - end | pay rate" line and an optional flat-rate bonus line.
 * getView reuses rows through a ViewHolder kept in each row's tag and builds the time and pay text
 * with getMultiDayJobPriceValue. The checkbox state and bold text only mirror each model's
 * selected flag; this adapter reads that flag but never changes it.
 */
package com.landevo.adapters;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import com.landevo.R;
import com.landevo.models.MultiDayJobModel;
import com.landevo.utils.DateUtil;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.PayUtils;
import com.landevo.utils.StringUtils;

import java.util.List;

import org.apache.commons.lang3.time.DateUtils;

public class NewMultidayJobAdapter extends ArrayAdapter<MultiDayJobModel> {
    private LayoutInflater mInflater;

    /**
     * The layout resource passed to ArrayAdapter is 0 because getView inflates its own row layout
     * and never uses the default one.
     */
    public NewMultidayJobAdapter(Context context, List<MultiDayJobModel> jobs) {
        super(context, 0, jobs);
        mInflater = LayoutInflater.from(context);
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup container) {
        ViewHolder holder;
        // A null convertView means no row to recycle, so one is inflated and its view lookups are
        // cached in the tag; otherwise the cached holder is taken back from the tag.
        if (convertView == null) {
            View view = mInflater.inflate(R.layout.list_item_mdj_detail, container, false);
            // The cast requires the root of the row layout to be a RelativeLayout, or it throws
            // ClassCastException.
            holder = ViewHolder.create((RelativeLayout) view);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        MultiDayJobModel multiDayJobModel = getItem(position);
        // The selected flag drives both the checkbox and the bold typeface below.
        boolean mRememberThisItem = multiDayJobModel.isSelected();
        holder.mCbMultiDayJob.setChecked(mRememberThisItem);
        holder.mTvMultiDayJobDate.setText(multiDayJobModel.getDateWithoutYearString());

        // Both branches set visibility so that a recycled row never keeps the marker from its
        // previous date.
        if (multiDayJobModel.isDifference()) {
            holder.mTvMultiDayJobDifference.setVisibility(View.VISIBLE);
        } else {
            holder.mTvMultiDayJobDifference.setVisibility(View.GONE);
        }

        holder.mTvMultiDayJobPrice.setText(getMultiDayJobPriceValue(multiDayJobModel));

        // Both typefaces are set explicitly for the same reason: a reused row could otherwise stay
        // bold after showing a selected date.
        if (mRememberThisItem) {
            holder.mTvMultiDayJobDate.setTypeface(null, Typeface.BOLD);
            holder.mTvMultiDayJobPrice.setTypeface(null, Typeface.BOLD);
        } else {
            holder.mTvMultiDayJobDate.setTypeface(null, Typeface.NORMAL);
            holder.mTvMultiDayJobPrice.setTypeface(null, Typeface.NORMAL);
        }

        // The zero check runs on the formatted bonus string, while the visible text uses the
        // no-zero-decimal format inside the bonus string resource; a zero bonus hides the line.
        if (!PayUtils.isZeroPayAmount(PayUtils.formatCurrency(multiDayJobModel.getFlatRateBonus()))) {
            String bonusText = String.format(getContext().getString(R.string.job_detail_mdj_flat_bonus), PayUtils.formatWithNoZeroDecimalCurrency(multiDayJobModel.getFlatRateBonus()));
            holder.mTvMultiDayBonus.setVisibility(View.VISIBLE);
            holder.mTvMultiDayBonus.setText(bonusText);
        } else {
            holder.mTvMultiDayBonus.setVisibility(View.GONE);
        }

        // rootView is the inflated or recycled row itself, so the returned view is the one that
        // carries the holder tag.
        return holder.rootView;
    }

    private String getMultiDayJobPriceValue(MultiDayJobModel item) {
        // Start and end times use the 12-hour pattern, as in "9:00 AM".
        String startStr = DateUtil.formatDateToString(item.getStartTimeIsoDate(), "h:mm a");
        // Adds the working duration to every break, in minutes: duration 240 with 2 breaks of 15
        // gives 270, so a 9:00 AM start ends at 1:30 PM.
        int totalTimeInt = item.getDuration() + item.getNumberBreak() * item.getBreakDuration();
        String endStr = StringUtils.formatDateToString(DateUtils.addMinutes(item.getStartTimeIsoDate(), totalTimeInt), "h:mm a");

        String payRateStr;
        // Hourly jobs show the model's own hourly rate string; flat-pay jobs show the flat rate
        // with two decimals.
        if (item.isHourlyPay()) {
            payRateStr = item.getHourlyPayRateStringWithDecimal();
        } else {
            payRateStr = PayUtils.formatCurrencyWithTwoDecimalPlaces(item.getFlatPayRate());
        }

        String priceStr = startStr + " - " + endStr;
        // The rate is appended only when it is non-empty and not zero, giving "9:00 AM - 1:30 PM
        // |  " followed by the rate; otherwise only the time range is shown.
        if (KotlinUtils.Companion.textIsNotEmpty(payRateStr) && !PayUtils.isZeroPayAmount(payRateStr)) {
            priceStr = priceStr + "  |  " + payRateStr;
        }

        return priceStr;
    }

    /**
     * Caches the row's child views so each getView call skips the findViewById lookups after the
     * first inflate.
     */
    private static class ViewHolder {
        public final RelativeLayout rootView;

        public final CheckBox mCbMultiDayJob;
        public final TextView mTvMultiDayJobDate;
        public final ImageView mTvMultiDayJobDifference;
        public final AppCompatTextView mTvMultiDayJobPrice;
        public final AppCompatTextView mTvMultiDayBonus;

        private ViewHolder(RelativeLayout rootView, CheckBox cbMultiDayJob, TextView tvMultiDayJobDate,
                           ImageView tvMultiDayJobDifference, AppCompatTextView tvMultiDayJobPrice, AppCompatTextView tvMultiDayBonus
        ) {
            this.rootView = rootView;
            this.mCbMultiDayJob = cbMultiDayJob;
            this.mTvMultiDayJobDate = tvMultiDayJobDate;
            this.mTvMultiDayJobDifference = tvMultiDayJobDifference;
            this.mTvMultiDayJobPrice = tvMultiDayJobPrice;
            this.mTvMultiDayBonus = tvMultiDayBonus;
        }

        /**
         * Looks up the five child views by id, so each id must exist in the row layout or that
         * field is null.
         */
        public static ViewHolder create(RelativeLayout rootView) {
            CheckBox cbMultiDayJob = rootView.findViewById(R.id.cb_multi_day_job);
            TextView tvMultiDayJobDate = rootView.findViewById(R.id.tv_multi_day_job_date);
            ImageView tvMultiDayJobDifference = rootView.findViewById(R.id.tv_multi_day_job_difference);
            AppCompatTextView tvMultiDayJobPrice = rootView.findViewById(R.id.tv_multi_day_job_price);
            AppCompatTextView tvMultiDayBonus = rootView.findViewById(R.id.tv_mdj_bonus);
            return new ViewHolder(rootView, cbMultiDayJob, tvMultiDayJobDate, tvMultiDayJobDifference, tvMultiDayJobPrice, tvMultiDayBonus);
        }
    }
}
