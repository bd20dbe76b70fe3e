/*
 * Shows the dates of a multi-day job as a list and lets the worker pick dates before applying. It
 * keeps a selected-count line, an estimated pay total and a select-all button in step with those
 * selections. setValue chooses the full date list for jobs not yet applied to and the selected
 * dates otherwise, builds the adapter and seeds the counters. Taps on a row or on the button
 * change selection flags on the job's MultiDayJobModel items, then refresh the adapter and labels.
 * Selection state lives on the job model, and the adapter and counters read it from there.
 */
package com.landevo.feature.job.detail.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.landevo.R;
import com.landevo.adapters.NewMultidayJobAdapter;
import com.landevo.base.CustomTypefaceSpan;
import com.landevo.models.JobModel;
import com.landevo.models.MultiDayJobModel;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.PayUtils;
import com.landevo.utils.Utils;

import java.util.ArrayList;
import java.util.List;

public class MultidayJobDetailCell extends BaseJobDetailChildView implements View.OnClickListener {
    private ListView mLvMdJob;
    private RelativeLayout mRltList;
    private AppCompatTextView mTvEstimatePayCount;
    private LinearLayout mLnListHasVaryInfor;
    private Button mBtnListSelectAllJobs;
    /**
     * Rebuilt on every setValue and null until the first bind.
     */
    private NewMultidayJobAdapter mMultidayJobAdapter;
    /**
     * The list the list view shows: the job's full date list before applying, its selected dates
     * otherwise. hasDifferentJob scans it.
     */
    private List<MultiDayJobModel> mMultiDayJobModels;
    private TextView mTvSelectJobMessage;
    private TextView mTvSelectedNumber;

    public MultidayJobDetailCell(Context context) {
        super(context);
        init();
    }

    public MultidayJobDetailCell(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public MultidayJobDetailCell(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    private void init() {
        inflate(getContext(), R.layout.job_detail_multiday_job_cells, this);
        findViews();
    }

    private void findViews() {
        TextView tvViewTitle = findViewById(R.id.tv_view_title);
        // The title is set once at inflate time, not from the job.
        tvViewTitle.setText(mContext.getString(R.string.mdj_start_time_title));
        mTvSelectJobMessage = findViewById(R.id.tv_select_job_message);
        mTvSelectedNumber = findViewById(R.id.tv_selected_number);

        mRltList = findViewById(R.id.rlt_md_list);
        mRltList.setVisibility(VISIBLE);

        mLvMdJob = findViewById(R.id.lv_md_jobs);
        // Row taps read mJob, so setValue must have run before the user can tap.
        mLvMdJob.setOnItemClickListener((adapterView, view, position, id) -> {
            // Before applying, positions index the full date list, and the size check stops a
            // position past its end from being read.
            if (mJob.isNotAppliedJob() && mJob.getMultiDayJobsList() != null &&
                    mJob.getMultiDayJobsList().size() > position) {
                // When isTheSameWorker is true the dates can't be toggled, but the tap still
                // refreshes the counters below.
                if (!mJob.isTheSameWorker()) {
                    // The opposite of the row's current flag, e.g. a selected row becomes false.
                    boolean select = !mJob.getMultiDayJobsList().get(position).isSelected();
                    // Tryouts keep only the tapped date selected
                    if (mJob.isTryout()) {
                        mJob.selectAllMDJobs(false);
                        mJob.getMultiDayJobsList().get(position).setSelected(select);
                    }

                    mJob.getMultiDayJobsList().get(position).setSelected(select);
                    mMultidayJobAdapter.notifyDataSetChanged();

                    if (mMultidayJobAdapter != null) {
                        mMultidayJobAdapter.notifyDataSetChanged();
                    }
                    // Recomputes the button label, the selected count and the pay total from the
                    // new flags.
                    updateSelectAllButtonState();
                }

                updateDateInfo(mJob.getMultiDayJobsList().get(position));
            } else if (mJob.isFilledJob() && mJob.getSelectedMultidayJobsList() != null &&
                    mJob.getSelectedMultidayJobsList().size() > position) {
                // After applying, positions index the selected list instead, so only the info
                // refresh runs and no flags change.
                updateDateInfo(mJob.getSelectedMultidayJobsList().get(position));
            }
        });

        mLnListHasVaryInfor = findViewById(R.id.ln_list_has_vary_infor);
        mBtnListSelectAllJobs = findViewById(R.id.btn_list_select_all_jobs);
        mBtnListSelectAllJobs.setOnClickListener(this);

        mTvEstimatePayCount = findViewById(R.id.tv_estimated_total_pay_count);
    }

    /**
     * Switches the button to deselect wording and styling when every date is selected, select
     * wording otherwise, then refreshes the count and pay lines. Does nothing before a job is
     * bound.
     */
    private void updateSelectAllButtonState() {
        if (mJob != null) {
            if (mJob.isSelectedAllMDJobs()) {
                mBtnListSelectAllJobs.setText(mContext.getString(R.string.deselect_all_dates));
                mBtnListSelectAllJobs.setTextColor(Color.WHITE);
                mBtnListSelectAllJobs.setTextAppearance(mContext, R.style.PrimaryGrayButtonStyleTextSize16);
            } else {
                mBtnListSelectAllJobs.setText(mContext.getString(R.string.select_all_dates));
                mBtnListSelectAllJobs.setTextColor(ContextCompat.getColor(mContext, R.color.text_theme_color));
                mBtnListSelectAllJobs.setTextAppearance(mContext, R.style.PrimaryButtonStyleTextSize16);
            }

            if (mTvSelectedNumber != null) {
                mTvSelectedNumber.setText(getNumberOfSelectedJobs(mJob.getMultiDayJobsList(), mJob.isNotAppliedJob()));
            }

            updateEstimatePayCount();
        }
    }

    /**
     * Refreshes the count, the pay total and the select-job message. The date argument only gates
     * the update, and its fields are not read.
     */
    private void updateDateInfo(MultiDayJobModel multiDayJob) {
        if (multiDayJob != null) {
            if (mTvSelectedNumber != null && mJob != null) {
                mTvSelectedNumber.setText(getNumberOfSelectedJobs(mJob.getMultiDayJobsList(), mJob.isNotAppliedJob()));
            }

            updateEstimatePayCount();

            if (mTvSelectJobMessage != null) {
                // The pick-your-dates message shows only before applying.
                if (mJob != null && mJob.isNotAppliedJob()) {
                    mTvSelectJobMessage.setVisibility(View.VISIBLE);
                } else {
                    mTvSelectJobMessage.setVisibility(View.GONE);
                }
            }
        }
    }

    @Override
    public void onClick(View view) {
        // Only the select-all button is handled here, and clicks from any other view are ignored.
        if (view == mBtnListSelectAllJobs) {
            if (mJob != null) {
                // Passes the negation of isSelectedAllMDJobs, so a fully selected list is asked to
                // deselect and any partial one to select.
                mJob.selectAllMDJobs(!mJob.isSelectedAllMDJobs());
            }

            if (mMultidayJobAdapter != null) {
                mMultidayJobAdapter.notifyDataSetChanged();
            }

            updateSelectAllButtonState();
        }
    }

    /**
     * Counts selected items and builds the label with the count in bold. Before applying it
     * reports against the total, e.g. 2 of 5 selected gives "2 of 5 jobs selected", and a one-item
     * list says "job". After applying it reports only the count, with "job" when the count is 1. A
     * null list counts as empty, giving "0 of 0 jobs selected" before applying.
     */
    private SpannableStringBuilder getNumberOfSelectedJobs(List<MultiDayJobModel> mMultiDayJobs, Boolean isNotApplied) {
        int selectJob = 0;
        List<MultiDayJobModel> list = mMultiDayJobs == null
                ? new ArrayList<MultiDayJobModel>()
                : mMultiDayJobs;

        if (list.size() > 0) {
            for (MultiDayJobModel item : list) {
                if (item.isSelected()) {
                    selectJob++;
                }
            }
        }

        if (isNotApplied) {
            String number = selectJob + " " + (list.size() == 1 ? "of " + list.size() + " job selected" : "of " + list.size() + " jobs selected");
            return createAttributeNumberOfSelectedJob(number, String.valueOf(selectJob));
        } else {
            String number = selectJob + " " + (selectJob == 1 ? "job selected" : "jobs selected");
            return createAttributeNumberOfSelectedJob(number, String.valueOf(selectJob));
        }
    }

    /**
     * Returns value with the first occurrence of spannable in bold. If KotlinUtils reports either
     * text empty, the result is an empty builder, and if spannable is absent the text comes back
     * unstyled.
     */
    private SpannableStringBuilder createAttributeNumberOfSelectedJob(String value, String spannable) {
        if (!KotlinUtils.Companion.textIsNotEmpty(value) || !KotlinUtils.Companion.textIsNotEmpty(spannable)) {
            return new SpannableStringBuilder();
        }

        Typeface typeface = Typeface.create("roboto", Typeface.BOLD);
        SpannableStringBuilder builder = new SpannableStringBuilder(value);
        int start = value.indexOf(spannable);
        // For "3 of 5 jobs selected" and "3", start is 0 and end is 1, so only the leading digit
        // is bold.
        int end = start + spannable.length();
        if (start != -1) {
            builder.setSpan(new CustomTypefaceSpan("", typeface), start, end, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        }

        return builder;
    }

    @Override
    public void setValue(JobModel job) {
        super.setValue(job);

        if (mJob != null) {
            if (mJob.isNotAppliedJob()) {
                // Before applying, the list and adapter use every date so the worker can choose.
                // Afterwards only the selected dates are shown.
                mMultiDayJobModels = mJob.getMultiDayJobsList();
                mMultidayJobAdapter = new NewMultidayJobAdapter(mContext, mJob.getMultiDayJobsList());
            } else {
                mMultiDayJobModels = mJob.getSelectedMultidayJobsList();
                mMultidayJobAdapter = new NewMultidayJobAdapter(mContext, mJob.getSelectedMultidayJobsList());
            }
            // A null or empty list leaves the list view without this adapter.
            if (mLvMdJob != null && mMultiDayJobModels != null && mMultiDayJobModels.size() > 0) {
                mLvMdJob.setAdapter(mMultidayJobAdapter);
                Utils.fitListViewHeightToItems(mLvMdJob);
            }

            // Counters are seeded only when the selected-number label exists. Before applying, the
            // first date gates the refresh. After applying, the date is looked up by the job's
            // current request id.
            if (mTvSelectedNumber != null) {
                if (mJob.isNotAppliedJob()) {
                    if (mJob.getFirstMultiDayJob() != null) {
                        updateDateInfo(mJob.getFirstMultiDayJob());
                    }
                } else {
                    if (mJob.getCurrentMultiDayJob() != null) {
                        updateDateInfo(mJob.getMultiDayJobById(mJob.getCurrentJobRequestId().intValue()));
                    }
                }
            }

            // The notice shows when any date in the shown list reports isDifference.
            if (mLnListHasVaryInfor != null) {
                if (hasDifferentJob()) {
                    mLnListHasVaryInfor.setVisibility(View.VISIBLE);
                } else {
                    mLnListHasVaryInfor.setVisibility(View.GONE);
                }
            }
            if (mTvSelectJobMessage != null) {
                mTvSelectJobMessage.setText(createAttributeSelectJobMessage(job));
            }

            // Nothing in this class makes the button visible again once it is hidden here.
            if (mJob.isTheSameWorker()) {
                mBtnListSelectAllJobs.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Picks one of four messages from the tryout and same-worker flags. It sets a medium face over
     * the whole text and a bold face over a key phrase. Each phrase is a literal substring of its
     * message, e.g. "one" starts at index 7 of the tryout prompt. A null job gives an empty
     * builder.
     */
    private SpannableStringBuilder createAttributeSelectJobMessage(JobModel job) {
        if (job != null) {
            String value;
            String spannable;

            Typeface lightTypeface = Typeface.create("roboto_medium", Typeface.NORMAL);
            Typeface boldTypeface = Typeface.create("roboto_medium", Typeface.BOLD);

            if (job.isTryout()) {
                if (!job.isTheSameWorker()) {
                    value = "Select one of the following Tryouts:";
                    spannable = "one";
                } else {
                    value = "This Tryout requires that you attend all of the days below in order to receive a badge:";
                    spannable = "attend all of the days";
                }
            } else {
                if (job.isTheSameWorker()) {
                    value = "If you choose to accept this job, you are accepting all days listed below:";
                    spannable = "accepting all days";
                } else {
                    value = "Select the days you'd like to work:";
                    spannable = "Select";
                }
            }

            SpannableStringBuilder builder = new SpannableStringBuilder(value);
            int start = value.indexOf(spannable);
            int boldEnd = start + spannable.length();
            builder.setSpan(new CustomTypefaceSpan("", lightTypeface), 0, value.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
            builder.setSpan(new CustomTypefaceSpan("", boldTypeface), start, boldEnd, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);

            return builder;
        }
        return new SpannableStringBuilder();
    }

    /**
     * True as soon as any shown date reports isDifference, false for a null or empty list.
     */
    private Boolean hasDifferentJob() {
        if (mMultiDayJobModels != null && mMultiDayJobModels.size() > 0) {
            for (MultiDayJobModel item : mMultiDayJobModels) {
                if (item.isDifference()) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Sums getTotalEstimatedPay over the selected dates of the job's full list, not the shown
     * list. The count picks the plural form and is the first format argument, before the total.
     * For example, two selected dates at 80.0 and 120.5 give a count of 2 and a total of 200.5,
     * which PayUtils formats to two decimals.
     */
    private void updateEstimatePayCount() {
        double totalPay = 0.0;
        int selectedCount = 0;

        for (MultiDayJobModel multiDayJobModel : mJob.getMultiDayJobsList()) {
            if (multiDayJobModel.isSelected()) {
                totalPay += multiDayJobModel.getTotalEstimatedPay();
                selectedCount++;
            }
        }

        String totalPayFormatted = PayUtils.formatCurrencyWithTwoDecimalPlaces(totalPay);
        mTvEstimatePayCount.setText(
                getResources().getQuantityString(R.plurals.multi_day_estimate_pay_count, selectedCount, selectedCount, totalPayFormatted)
        );
    }
}
