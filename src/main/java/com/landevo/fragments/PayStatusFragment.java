/*
 * Shows the status of one payment: a header with logo and description, a timeline of status steps,
 * a breakdown of pay components with totals, and an optional action button. onCreateView takes the
 * payment from the navigation arguments and starts loadPayment, then findView binds and clears the
 * views and renders at once if the arguments say data was supplied. A successful fetch replaces
 * mPaymentModel and calls fillData, which resets every view, rebuilds the timeline, breakdown and
 * button from the model, and then records a page-view event. Taps lead to the adjustments screen,
 * a job detail activity, a support chat, a web view or an in-app deep link.
 */
package com.landevo.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.res.ResourcesCompat;
import androidx.navigation.NavDirections;

import com.squareup.moshi.Moshi;
import com.squareup.picasso.Picasso;
import com.landevo.MainNavigationDirections;
import com.landevo.R;
import com.landevo.base.PayStatusStepView;
import com.landevo.base.PaymentBreakdownView;
import com.landevo.base.WOProgressDialog;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.main.NoNavMainActivity;
import com.landevo.feature.payment.model.BonusPayModel;
import com.landevo.feature.payment.model.PaymentModel;
import com.landevo.managers.ChatManager;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.KotlinUtils;
import com.landevo.utils.LogUtils;
import com.landevo.utils.NavigationExtensionsKt;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.HashMap;

import javax.inject.Inject;

/**
 * Hilt injects internalApi, moshi and segmentAnalytics through the generated base class when the
 * fragment attaches, so all three are ready by the time onCreateView calls loadPayment.
 */
@AndroidEntryPoint
public class PayStatusFragment extends Hilt_PayStatusFragment {
    private ImageView mImgBusinessLogo;
    private TextView mTvDescription1;
    private TextView mTvDescription2;
    private TextView mTvDetailMessage;
    private LinearLayout mLnPaymentBreakdown;
    private LinearLayout mLnSubAndAdjusted;
    private LinearLayout mLnPayStatusTimeline;
    private LinearLayout mLnPayDetail;
    private Button mBtnAction;
    private TextView mTvTotal;
    private TextView mTvPaymentBreakdown;
    private TextView mTvAdjustedBalancePaymentTotal;
    private TextView mTvSupTotal;
    private TextView mTvAdjustedBalancePaymentLearnMore;
    private TextView mTvAdjustedBalancePaymentContent;
    /**
     * The payment being shown; every render method and click handler reads this field, and a
     * successful fetch replaces the whole object.
     */
    private PaymentModel mPaymentModel;
    private View mRltLogo;
    /**
     * True when the model from the arguments already carries display fields, so findView renders
     * it without waiting for the fetch.
     */
    private boolean mHadData;
    private TextView mTvTotalTitle;
    private TextView mTvViewJob;

    /**
     * Holds the in-flight fetch so onDestroyView can cancel it and its callbacks never run against
     * a destroyed view.
     */
    private Disposable disposable;

    @Inject
    InternalApi internalApi;

    @Inject
    Moshi moshi;

    /**
     * onCreateView assigns both fields unconditionally from the arguments, so values set here
     * before view creation are replaced there.
     */
    @Deprecated
    public void setDataForPayStatusFragment(PaymentModel paymentModel, boolean hadData) {
        mPaymentModel = paymentModel;
        mHadData = hadData;
    }

    @Inject
    SegmentAnalytics segmentAnalytics;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View v = inflater.inflate(R.layout.layout_pay_status_detail, container, false);
        setHasOptionsMenu(true);

        updateTitle(getString(R.string.pay_status_title));

        // A positive payment id takes precedence over a passed model; only the id is known then,
        // and loadPayment must fetch the remaining fields.
        PayStatusFragmentArgs args = PayStatusFragmentArgs.fromBundle(getArguments());
        if (args.getPaymentId() > 0) {
            mPaymentModel = new PaymentModel(args.getPaymentId(), true);
        } else {
            mPaymentModel = args.getPayModel();
        }

        mHadData = args.getHadData();

        // Calling this before findView works because results are delivered on the main thread,
        // which cannot run them until onCreateView returns, so the views are bound by then.
        loadPayment();
        findView(v);

        return v;

    }

    /**
     * Sends a view-page event only for payments linked to a job; the job id goes as a string and
     * the total as the model returns it.
     */
    private void trackingPayStatus(PaymentModel model) {
        if (model != null && model.getJobID() != null) {
            HashMap<String, Object> eventData = new HashMap<>();
            HashMap<String, Object> data = new HashMap<>();
            data.put("job_id", String.valueOf(model.getJobID()));
            data.put("total_payment", model.getPaymentTotal());
            eventData.put("data", data);
            eventData.put("page", "pay_status");
            segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, eventData);
        }
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        // Because setHasOptionsMenu(true) is set in onCreateView, this runs for the screen, and
        // clearing the menu leaves the toolbar with no items.
        menu.clear();
    }

    private void findView(View view) {
        mTvDescription1 = view.findViewById(R.id.tv_description_1);
        mTvDescription2 = view.findViewById(R.id.tv_description_2);
        mImgBusinessLogo = view.findViewById(R.id.img_business_logo);
        mTvDetailMessage = view.findViewById(R.id.tv_detail_message);
        mLnPaymentBreakdown = view.findViewById(R.id.ln_payment_breakdown);
        mLnSubAndAdjusted = view.findViewById(R.id.ln_sub_and_adjusted);
        mTvAdjustedBalancePaymentTotal = view.findViewById(R.id.tv_adjusted_balance_payment_total);
        mTvSupTotal = view.findViewById(R.id.tv_sup_total);
        mTvAdjustedBalancePaymentLearnMore = view.findViewById(R.id.tv_adjusted_balance_payment_learn_more);
        TextView tvAdjustedBalancePaymentTitle = view.findViewById(R.id.tv_adjusted_balance_payment_title);
        // The title font is set once here, since resetDataView and fillData never touch this title
        // view.
        Typeface typeface = ResourcesCompat.getFont(mContext, R.font.roboto_medium);
        tvAdjustedBalancePaymentTitle.setTypeface(typeface);
        mTvAdjustedBalancePaymentContent = view.findViewById(R.id.tv_adjusted_balance_payment_content);
        mLnPayStatusTimeline = view.findViewById(R.id.ln_pay_status_timeline);
        mTvPaymentBreakdown = view.findViewById(R.id.tv_payment_breakdown);
        mLnPayDetail = view.findViewById(R.id.ln_pay_detail);
        mTvTotal = view.findViewById(R.id.tv_total);
        mBtnAction = view.findViewById(R.id.btn_action);
        mRltLogo = view.findViewById(R.id.logo);
        mTvTotalTitle = view.findViewById(R.id.tv_total_title);
        mTvViewJob = view.findViewById(R.id.tv_view_job);
        // resetDataView, called right below, hides this link again; fillData then re-evaluates the
        // same condition once a model is rendered.
        if (mPaymentModel != null && (mPaymentModel.isJob() || mPaymentModel.getJobID() != null)) {
            mTvViewJob.setVisibility(View.VISIBLE);
        } else {
            mTvViewJob.setVisibility(View.GONE);
        }
        mTvViewJob.setOnClickListener(view1 -> gotoJob());
        resetDataView();

        // Without supplied data the views stay empty until the fetch in loadPayment succeeds and
        // calls fillData.
        if (mHadData) {
            fillData();
        }
    }

    /**
     * Returns every data-driven view to empty or hidden so a newly rendered model shows nothing
     * left over from the previous one; the logo block uses INVISIBLE so it keeps its space.
     */
    private void resetDataView() {
        mRltLogo.setVisibility(View.INVISIBLE);
        mTvDetailMessage.setVisibility(View.GONE);

        mTvDetailMessage.setText(null);
        mTvTotal.setText(null);
        mTvDetailMessage.setText(null);
        mTvDescription1.setText(null);
        mTvDescription2.setText(null);

        mTvDescription2.setVisibility(View.GONE);

        mImgBusinessLogo.setImageResource(R.color.transparent);

        mLnPayStatusTimeline.removeAllViews();

        mLnPaymentBreakdown.setVisibility(View.GONE);
        mLnSubAndAdjusted.setVisibility(View.GONE);
        mBtnAction.setVisibility(View.GONE);
        mTvViewJob.setVisibility(View.GONE);
    }

    /**
     * Rebuilds the whole screen from mPaymentModel and does nothing beyond the reset when it is
     * null; called from findView and from each successful fetch.
     */
    private void fillData() {
        resetDataView();

        if (mPaymentModel != null) {
            // Job payments show the business name plus a job-id line only when an id exists; other
            // payments show the bonus descriptor and reveal the category line only when the
            // category is non-empty.
            if (mPaymentModel.isJob()) {
                mTvDescription1.setText(mPaymentModel.getBusinessName());
                if (mPaymentModel.getJobID() != null) {
                    mTvDescription2.setVisibility(View.VISIBLE);
                    mTvDescription2.setText(getString(R.string.pay_status_job_id, mPaymentModel.getJobID()));
                }
            } else {
                mTvDescription1.setText(mPaymentModel.getBonusDescriptor());
                mTvDescription2.setText(mPaymentModel.getBonusCategory());
                if (KotlinUtils.Companion.textIsNotEmpty(mPaymentModel.getBonusCategory())) {
                    mTvDescription2.setVisibility(View.VISIBLE);
                    mTvDescription2.setText(mPaymentModel.getBonusCategory());
                }

            }


            mRltLogo.setVisibility(View.VISIBLE);
            // A remote logo falls back to the default drawable while loading and on failure; with
            // no URL the default is loaded directly.
            if (KotlinUtils.Companion.textIsNotEmpty(mPaymentModel.getLogoURL())) {
                Picasso.get()
                        .load(mPaymentModel.getLogoURL())
                        .placeholder(R.drawable.default_logo)
                        .error(R.drawable.default_logo)
                        .into(mImgBusinessLogo);
            } else {
                Picasso.get()
                        .load(R.drawable.default_logo)
                        .into(mImgBusinessLogo);
            }
            // The link is hidden only for a payment that is neither a job nor tied to a job id; a
            // bonus carrying job id 42 still shows it, and gotoJob opens job 42.
            if (!mPaymentModel.isJob() && mPaymentModel.getJobID() == null) {
                mTvViewJob.setVisibility(View.GONE);
            } else {
                mTvViewJob.setVisibility(View.VISIBLE);
            }
            if (!mPaymentModel.isJob()) {
                mTvDetailMessage.setVisibility(View.VISIBLE);
                mTvDetailMessage.setText(mPaymentModel.getBonusPaymentDescriptor());
            }
            // Tracking runs after the timeline, breakdown and button are built, so the event fires
            // only once a model has been rendered.
            updateDataTimeLine();
            updatePaymentBreakdown();
            updateButtonActionState(mPaymentModel);

            trackingPayStatus(mPaymentModel);
        }

    }

    /**
     * Adds one PayStatusStepView per timeline entry in list order, after removing the old steps so
     * repeated fills do not stack.
     */
    private void updateDataTimeLine() {
        mLnPayStatusTimeline.removeAllViews();
        if (mPaymentModel != null && mPaymentModel.getPaymentTimelineModels() != null && mPaymentModel.getPaymentTimelineModels().size() > 0) {
            for (int i = 0; i < mPaymentModel.getPaymentTimelineModels().size(); i++) {
                PayStatusStepView payStatusTimeLine = new PayStatusStepView(mContext);

                // khi title có chứa chuỗi 'Job Approved' và overpaymentTransactionId != null thì tìm chuỗi 'pay' trong description để gắn link
                if (mPaymentModel.getOverpaymentTransactionId() != null && mPaymentModel.getPaymentTimelineModels().get(i).getTitle().contains("Job Approved")) {
                    // Every '.' in the description is removed, not only a trailing one, before the
                    // suffix is appended; "Job approved on Monday." becomes "Job approved on
                    // Monday with pay adjustments.", and indexOf then finds the first "pay" in the
                    // combined text.
                    String textSetSpan = mPaymentModel.getPaymentTimelineModels().get(i).getDescription().replace(".", "") + " with pay adjustments.";
                    SpannableString spanString = new SpannableString(textSetSpan);
                    int position = textSetSpan.indexOf("pay");
                    LogUtils.Companion.debug("ClickableSpan", "updateDataTimeLine: " + position);
                    if (position != -1) {
                        // The span starts at the first "pay" and is as long as the
                        // pay_adjustment_span_text string, not the three letters of "pay".
                        String spanText = getResources().getString(R.string.pay_adjustment_span_text);
                        ClickableSpan blueSpan = new ClickableSpan() {
                            @Override
                            public void onClick(View widget) {
                                if (mPaymentModel != null) {
                                    LogUtils.Companion.debug("ClickableSpan", "onClick: " + mPaymentModel.getOverpaymentTransactionId());
                                    goToAdjustmentsFragment(mPaymentModel.getOverpaymentTransactionId());
                                }
                            }

                            @Override
                            public void updateDrawState(@NonNull TextPaint ds) {
                                super.updateDrawState(ds);
                                ds.setUnderlineText(false);
                            }
                        };
                        spanString.setSpan(
                                blueSpan,
                                position, // start
                                position + spanText.length(), // end
                                Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                        ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(getResources().getColor(R.color.blue_right_arrow));
                        spanString.setSpan(foregroundSpan, position, position + spanText.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    }
                    // The spanned text is stored on the timeline entry itself before setData hands
                    // that entry to the step view, even when no "pay" was found and no spans were
                    // set.
                    mPaymentModel.getPaymentTimelineModels().get(i).setSpanDescription(spanString);
                }
                payStatusTimeLine.setData(mPaymentModel.getPaymentTimelineModels().get(i));
                mLnPayStatusTimeline.addView(payStatusTimeLine);
            }
        }
    }

    /**
     * Builds the breakdown rows in order: original pay or per-hour for jobs, the bonus row
     * otherwise, each only when its title is non-empty; then each bonus-list item with a non-empty
     * title; then the total and footer.
     */
    private void updatePaymentBreakdown() {
        mLnPayDetail.removeAllViews();
        if (mPaymentModel != null && mPaymentModel.getPaymentComponentBreakdownModel() != null) {
            mLnPaymentBreakdown.setVisibility(View.VISIBLE);
            mTvPaymentBreakdown.setText(mPaymentModel.getPaymentComponentBreakdownModel().getHeader());

            if (mPaymentModel.isJob()) {
                String originalPayOrPerHourTitle = mPaymentModel.getPaymentComponentBreakdownModel().getOriginalPayOrPerHourTitle();
                if (KotlinUtils.Companion.textIsNotEmpty(originalPayOrPerHourTitle)) {
                    PaymentBreakdownView paymentBreakdownView = new PaymentBreakdownView(mContext);
                    paymentBreakdownView.setData(new BonusPayModel(mPaymentModel.getPaymentComponentBreakdownModel().getOriginalPayOrPerHourTitle(),
                            mPaymentModel.getPaymentComponentBreakdownModel().getOriginalPayOrPerHourValue(),
                            null));
                    mLnPayDetail.addView(paymentBreakdownView);
                }
            } else {
                String bonusTitle = mPaymentModel.getPaymentComponentBreakdownModel().getBonusTitle();
                if (KotlinUtils.Companion.textIsNotEmpty(bonusTitle)) {
                    PaymentBreakdownView paymentBreakdownView = new PaymentBreakdownView(mContext);
                    paymentBreakdownView.setData(new BonusPayModel(mPaymentModel.getPaymentComponentBreakdownModel().getBonusTitle(),
                            mPaymentModel.getPaymentComponentBreakdownModel().getBonusValue(),
                            null));
                    mLnPayDetail.addView(paymentBreakdownView);
                }
            }

            if (mPaymentModel.getPaymentComponentBreakdownModel().getBonusList() != null && mPaymentModel.getPaymentComponentBreakdownModel().getBonusList().size() > 0) {
                for (int i = 0; i < mPaymentModel.getPaymentComponentBreakdownModel().getBonusList().size(); i++) {
                    PaymentBreakdownView paymentBreakdownView = new PaymentBreakdownView(mContext);
                    if (KotlinUtils.Companion.textIsNotEmpty(mPaymentModel.getPaymentComponentBreakdownModel().getBonusList().get(i).getBonusTitle())) {
                        paymentBreakdownView.setData(mPaymentModel.getPaymentComponentBreakdownModel().getBonusList().get(i));
                        mLnPayDetail.addView(paymentBreakdownView);
                    }
                }
            }
            mTvTotal.setText(mPaymentModel.getPaymentComponentBreakdownModel().getTotal());
            mTvTotalTitle.setText(mPaymentModel.getPaymentComponentBreakdownModel().getFooter());

            // A deduction transaction reveals the subtotal and adjustment block and replaces the
            // breakdown total set above with the payment total.
            if (mPaymentModel.getPaymentDeductionTransactionId() != null) {
                mLnSubAndAdjusted.setVisibility(View.VISIBLE);
                mTvAdjustedBalancePaymentTotal.setText(mPaymentModel.getPaymentDeduction());
                Typeface typeface = ResourcesCompat.getFont(mContext, R.font.roboto_medium);
                mTvAdjustedBalancePaymentTotal.setTypeface(typeface);
                // The "%totalpay%" placeholder in the description string is replaced with the
                // subtotal text, e.g. a subtotal of "$120.00" appears in its place.
                mTvAdjustedBalancePaymentContent.setText(getString(R.string.adjusted_balance_payment_description).replace("%totalpay%", mPaymentModel.getPaymentSubTotal()));
                mTvSupTotal.setText(mPaymentModel.getPaymentSubTotal());
                mTvTotal.setText(mPaymentModel.getPaymentTotal());
                // The listener reads mPaymentModel when tapped, so it uses the deduction id of the
                // model shown at that moment.
                mTvAdjustedBalancePaymentLearnMore.setOnClickListener(v -> {
                    goToAdjustmentsFragment(mPaymentModel.getPaymentDeductionTransactionId());
                });
            } else {
                mLnSubAndAdjusted.setVisibility(View.GONE);
            }
        } else {
            mLnPaymentBreakdown.setVisibility(View.GONE);
        }
    }


    /**
     * Opens the adjustments screen for the given transaction id; it serves both the overpayment
     * link in the timeline and the deduction "learn more" link.
     */
    private void goToAdjustmentsFragment(int transactionId) {
        NavDirections action = PayStatusFragmentDirections.actionPayStatusFragmentToAdjustmentsFragment(
                transactionId, true
        );
        findNavController().navigate(action);
    }


    /**
     * Fetches only when the model has a positive id; the progress dialog is dismissed by doFinally
     * on success, on error and on disposal alike.
     */
    public void loadPayment() {
        if (mPaymentModel != null && mPaymentModel.getId() > 0) {
            final WOProgressDialog progressDialog = WOProgressDialog.Companion.show(mContext, getString(R.string.retrieving_payment_info_progress_dialog_title), getString(R.string.alert_dialog_message_please_wait));

            disposable = internalApi.getPayment(mPaymentModel.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(progressDialog::dismiss)
                    .subscribe(fetchedPayment -> {
                                mPaymentModel = fetchedPayment;
                                fillData();
                            },
                            error -> {
                                ApiError responseError = ApiErrorModelKt.responseError(error, moshi);
                                if (responseError != null) {
                                    AlertDialog.Builder builder = new AlertDialog.Builder(mContext);
                                    builder.setMessage(responseError.getParsedMessage());
                                    builder.setPositiveButton(R.string.button_title_ok, null);
                                    AlertDialog dialog = builder.create();
                                    dialog.show();
                                }
                            });
        }
    }

    /**
     * Opens job details in a separate NoNavMainActivity, passing the job id through the generated
     * argument bundle instead of navigating within this graph.
     */
    private void gotoJob() {
        if (mPaymentModel != null && mPaymentModel.getJobID() != null) {
            Integer jobID = mPaymentModel.getJobID();
            JobDetailFragmentArgs.Builder builder = new JobDetailFragmentArgs.Builder().setJobId(jobID);
            Intent intent = new Intent(requireContext(), NoNavMainActivity.class);
            intent.putExtras(builder.build().toBundle());
            startActivity(intent);
        }
    }

    /**
     * The button appears only when both its text and link are non-empty; a link containing "http"
     * anywhere goes to contactSupport, and any other link is handled as an in-app deep link.
     */
    private void updateButtonActionState(PaymentModel paymentModel) {
        if (KotlinUtils.Companion.textIsEmptyOrNull(paymentModel.getTextButton()) ||
                KotlinUtils.Companion.textIsEmptyOrNull(paymentModel.getLinkAction())) {
            mBtnAction.setVisibility(View.GONE);
        } else {
            mBtnAction.setVisibility(View.VISIBLE);
            mBtnAction.setText(paymentModel.getTextButton());
            mBtnAction.setOnClickListener(v -> {
                String deepLink = paymentModel.getLinkAction();
                if (deepLink.contains("http")) {
                    contactSupport();
                } else {
                    NavigationExtensionsKt.navigateWonoloDeepLink(this, deepLink);
                }
            });
        }
    }

    /**
     * Disposing cancels a pending fetch so neither fillData nor the error dialog runs after the
     * views are gone.
     */
    @Override
    public void onDestroyView() {
        super.onDestroyView();

        if (disposable != null) {
            disposable.dispose();
        }
    }

    /**
     * Links containing "/s/contactsupport", such as a full https URL ending in that path, open the
     * chat; any other http link opens in the web view host titled "Support".
     */
    private void contactSupport() {
        if (mPaymentModel.getLinkAction().contains("/s/contactsupport")) {
            ChatManager.INSTANCE.startChat(requireActivity());
        } else {
            NavDirections action = MainNavigationDirections.actionGlobalWebViewHostActivity(mPaymentModel.getLinkAction(), "Support");
            findNavController().navigate(action);
        }
    }


}
