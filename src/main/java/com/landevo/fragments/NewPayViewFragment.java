/*
 * Shows the payment tab: the saved pay method, an optional wallet entry, a total-pay row and the
 * payment history, all in one RecyclerView. onCreateView gets a PaymentViewModel scoped to the
 * main navigation graph and turns a deep-link intent into auto-navigation flags. onViewCreated
 * wires the views and adapter. onResume either refreshes the cached list or runs
 * getPaymentDestination, which ends in loadPayList. loadPayList fetches payments and then calls
 * autoAction, which may open the verification or pay-edit screen once. The list is shared with the
 * adapter and filled in place, and every request goes into compositeDisposable, which is disposed
 * with the view.
 */
package com.landevo.fragments;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.crashlytics.FirebaseCrashlytics;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.adapters.PaymentListAdapter;
import com.landevo.api.APIClient;
import com.landevo.base.WOProgressDialog;
import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.common.flag.model.FeatureFlag;
import com.landevo.common.model.ConsumableValue;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.payment.home.PaymentViewModel;
import com.landevo.feature.payment.home.view.WalletWaitlistKt;
import com.landevo.feature.payment.model.PaymentModel;
import com.landevo.feature.payment.model.WalletModel;
import com.landevo.listener.PaymentListener;
import com.landevo.models.PayListItem;
import com.landevo.models.PayMethodInformationModel;
import com.landevo.models.PaymentDestinationModel;
import com.landevo.models.TotalPayModel;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.LogUtils;
import com.landevo.utils.NavigationExtensionsKt;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

import kotlin.Unit;

@AndroidEntryPoint
public class NewPayViewFragment extends Hilt_NewPayViewFragment implements PaymentListener {

    /**
     * Holds a reference to mPayList, so each change below is made to that list in place and
     * followed by notifyDataSetChanged rather than handing the adapter a new list.
     */
    private PaymentListAdapter mPayListViewAdapter;
    /**
     * Filled by loadPayList in a fixed order: the pay method, the wallet entry when its flag is
     * on, the total-pay row, then each payment.
     */
    private final ArrayList<PayListItem> mPayList = new ArrayList<>();
    /**
     * Read from the active user when the fragment is constructed; getPaymentDestination later
     * replaces it with the server copy or the first repository result.
     */
    private PaymentDestinationModel mPaymentDestinationModel = Utils.getActiveUser().getPaymentDestination();
    /**
     * Set true as soon as a fetch starts, so onResume does not start a second one.
     * openPaymentDetails resets it, which makes the list refetch on return from pay status.
     */
    private boolean initedData = false;
    private WOProgressDialog mProgressDialog;
    private RecyclerView mRvPayment;
    private LinearLayout mLnFindJobContainer;
    private NotificationBanner notificationBanner;
    private boolean openEditPayment = false;
    private boolean openVerify = false;
    private boolean mShowPayListAfterSubmitting = false;
    @Inject
    SegmentAnalytics segmentAnalytics;
    @Inject
    UserRepository userRepository;
    @Inject
    InternalApi internalApi;
    @Inject
    Moshi moshi;
    @Inject
    RuntimeBehavior runtimeBehavior;
    /**
     * Created in onCreateView rather than here because a disposed CompositeDisposable in RxJava
     * disposes anything added to it later, and onDestroyView disposes this one.
     */
    CompositeDisposable compositeDisposable;

    @Override
    protected boolean hasDataLoaded() {
        return false;
    }

    @Override
    protected String getPageName() {
        return "tab_payment";
    }

    private PaymentViewModel viewModel;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.new_fragment_pay, container, false);

        compositeDisposable = new CompositeDisposable();

        // Scoping the view model to the graph's back-stack entry keeps its
        // ranAutoEdit/ranAutoVerify state while the user leaves this screen and comes back inside
        // the same graph.
        NavBackStackEntry navGraphEntry = findNavController()
                .getBackStackEntry(R.id.main_navigation);

        viewModel = new ViewModelProvider(navGraphEntry,
                HiltViewModelFactory.create(requireContext(), navGraphEntry)).get(PaymentViewModel.class);

        // The Navigation library stores the launching deep-link intent under this key. ranAutoEdit
        // is set true first, so only the payinfo branch lets the pay-setup screen open
        // automatically. For example, a verifyID link leaves ranAutoEdit true, sets openVerify and
        // clears ranAutoVerify, so autoAction opens verification.
        if (getArguments() != null && getArguments().containsKey("android-support-nav:controller:deepLinkIntent")) {
            viewModel.setRanAutoEdit(true);
            final Intent deepLinkIntent = getArguments().getParcelable("android-support-nav:controller:deepLinkIntent");
            final String uri = deepLinkIntent.getData().toString();
            if (uri.contains("payment/landing_without_info")) {
                setShowPayListAfterSubmitting(true);
            } else if (uri.contains("payinfo") || uri.contains("r/pi")) {
                viewModel.setRanAutoEdit(false);
                setOpenEditPayment(true);
            } else if (uri.contains("verifyID")) {
                setOpenVerify(true);
                viewModel.setRanAutoVerify(false);
            }
            // Clearing the arguments stops the same deep link from being handled again when the
            // view is recreated.
            setArguments(null);
        }

        // Users whose payment tab is hidden are sent to the home deep link. The view is still
        // inflated and returned.
        if (!Utils.getActiveUser().isNotHiddenPayment()) {
            NavigationExtensionsKt.navigateWonoloDeepLink(this, "wonolointernal://home");
        }

        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        viewModel.init(findNavController());

        ComposeView walletHeader = view.findViewById(R.id.walletHeader);
        // Hooks the Compose wallet header to the same view model that the list adapter receives in
        // init.
        WalletWaitlistKt.initializeFromJava(walletHeader, viewModel);

        initProgressDialog();

        mRvPayment = view.findViewById(R.id.rv_payment);
        mLnFindJobContainer = view.findViewById(R.id.ln_find_job_container);
        notificationBanner = view.findViewById(R.id.notificationBanner);

        view.findViewById(R.id.btn_find_job).setOnClickListener((v) -> {
            NavigationExtensionsKt.navigateWonoloDeepLink(this, "wonolointernal://mapview");
        });

        // Must run after mRvPayment is looked up above, since init attaches the adapter to it.
        init();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
    }

    @Override
    public void onResume() {
        super.onResume();

        // When data is already loaded, only the find-job prompt is recomputed: it is hidden if any
        // item reports type 2, otherwise shown. The adapter is then redrawn without a network
        // call.
        if (initedData) {
            boolean isRecent = false;
            for (PayListItem item : mPayList) {
                if (item.getType() == 2) {
                    isRecent = true;
                    break;
                }
            }
            if (isRecent) {
                mLnFindJobContainer.setVisibility(View.GONE);
            } else {
                mLnFindJobContainer.setVisibility(View.VISIBLE);
            }
            mPayListViewAdapter.notifyDataSetChanged();
        } else {
            getPaymentDestination();
        }

        // Runs on every resume, independent of whether the list was refetched.
        notificationBanner.init("pay", false);
    }

    @Override
    public void onCreateOptionsMenu(@NonNull Menu menu, @NonNull MenuInflater inflater) {
        // The menu is rebuilt from scratch. The verify item appears only when the current
        // destination needs a verification document. The invalidateOptionsMenu calls in
        // getPaymentDestination re-run this method after the model changes.
        menu.clear();
        if (mPaymentDestinationModel != null && mPaymentDestinationModel.isNeedVerificationDocument()) {
            inflater.inflate(R.menu.menu_verify_id, menu);
        }
        super.onCreateOptionsMenu(menu, inflater);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        if (id == R.id.verify_id) {
            gotoVerify();
        }

        // Returns false even when the verify item was handled, so the selection is not reported as
        // consumed.
        return false;
    }

    public void gotoVerify() {
        findNavController().navigate(NewPayViewFragmentDirections.actionNewPayViewFragmentToIdentityConfirmationFragment());
    }

    private void init() {
        mPayListViewAdapter = new PaymentListAdapter(mContext, mPayList, this, viewModel);
        mRvPayment.setLayoutManager(new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false));
        mRvPayment.setItemAnimator(new DefaultItemAnimator());
        mRvPayment.setAdapter(mPayListViewAdapter);

        // Observing with the view lifecycle owner detaches the observer when the view is
        // destroyed, so the dialog is not shown for a dead view.
        viewModel.getWalletErrorMessage().observe(getViewLifecycleOwner(), errorMessageObserver);
    }

    /**
     * Shows the wallet error dialog inside consume's callback. Returning Unit.INSTANCE satisfies
     * the Kotlin function type that the callback implements.
     */
    private Observer<ConsumableValue<Unit>> errorMessageObserver = value ->
            value.consume((value1, unit) -> {
                showErrorMessage();
                return Unit.INSTANCE;
            });

    private void showErrorMessage() {
        // Reload asks the view model to open the wallet again. Dismiss only closes the dialog.
        new AlertDialog.Builder(requireContext())
                .setTitle(R.string.oops)
                .setMessage(R.string.wallet_error)
                .setPositiveButton(R.string.reload, (dialog, which) ->
                        viewModel.onOpenWalletClicked()
                )
                .setNegativeButton(R.string.dismiss, null)
                .create()
                .show();
    }

    private void initProgressDialog() {
        mProgressDialog = WOProgressDialog.Companion.init(mContext,
                getString(R.string.retrieving_payment_info_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait)
        );
    }

    // Navigate to adding a new pay method
    private void goToNewAddNewMethod() {
        dismissProgressDialog();
        findNavController().navigate(NewPayViewFragmentDirections.actionNewPayViewFragmentToAddPayMethodFragment());
    }

    private void dismissProgressDialog() {
        // Skips the dismiss once the activity is gone, so a late Rx callback does not touch a
        // dialog of a finished activity.
        if (Utils.activityIsAlive(mContext) && mProgressDialog != null) {
            mProgressDialog.dismiss();
        }
    }

    /**
     * Get payment destination that user has set before.
     */
    private void getPaymentDestination() {
        // Acts as a re-entry guard: while a fetch is still showing the dialog, a repeated onResume
        // starts no second request.
        if (mProgressDialog != null && mProgressDialog.isShowing()) {
            return;
        }

        if (mProgressDialog == null) {
            initProgressDialog();
        }
        if (Utils.activityIsAlive(mContext) && mProgressDialog != null) {
            mProgressDialog.show();
        }

        // Marked before the request completes, so onResume during or after the fetch takes the
        // refresh-only path.
        initedData = true;
        if (Utils.activeUserNotNull()) {
            mPaymentDestinationModel = APIClient.getInstance().getActiveUser().getPaymentDestination();
        }
        // With a known positive id, the full destination is fetched. doFinally runs loadPayList
        // after success or failure, so the list is built from whichever model is held at that
        // point.
        if (mPaymentDestinationModel != null && mPaymentDestinationModel.getId() > 0) {
            Disposable disposable = internalApi.getPaymentDestination(mPaymentDestinationModel.getId())
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doFinally(this::loadPayList)
                    .subscribe(paymentDestinationModel -> {
                        mPaymentDestinationModel = paymentDestinationModel;
                        // Passes the parallel short and full US state name arrays so the model can
                        // fill its short state code.
                        mPaymentDestinationModel.updateShortStateIfNeeded(
                                getResources().getStringArray(R.array.us_state_short),
                                getResources().getStringArray(R.array.us_state)
                        );
                        // Re-runs onCreateOptionsMenu so the verify item matches the fetched
                        // destination.
                        if (mContext != null) {
                            mContext.invalidateOptionsMenu();
                        }
                    }, throwable -> {
                        dismissProgressDialog();
                    });
            compositeDisposable.add(disposable);
        } else {
            // Without a usable id, the repository is asked for destinations and the first one is
            // kept. If none is returned and none was held, the user is sent to add a pay method
            // instead of seeing the list. On error the list is still loaded.
            Disposable disposable = userRepository.updatePaymentDestinations(null)
                    .subscribe(paymentDestinationModels -> {
                        if (paymentDestinationModels != null && !paymentDestinationModels.isEmpty()) {
                            mPaymentDestinationModel = paymentDestinationModels.get(0);
                            if (mContext != null) {
                                mContext.invalidateOptionsMenu();
                            }
                        }
                        if (mPaymentDestinationModel != null) {
                            loadPayList();
                        } else {
                            goToNewAddNewMethod();
                        }
                    }, throwable -> {
                        loadPayList();
                        dismissProgressDialog();
                    });
            compositeDisposable.add(disposable);
        }
    }

    /**
     * Called after payments load. Verification wins over editing and also sets ranAutoEdit, so
     * only one screen opens per load. Edit opens when it was requested or the active user should
     * see the setup reminder, and ranAutoEdit is false. Each path records its flag in the view
     * model, so later reloads do not repeat it.
     */
    private void autoAction() {
        try {
            if (!mShowPayListAfterSubmitting) {
                if (openVerify && !viewModel.getRanAutoVerify()) {
                    openVerify = false;
                    viewModel.setRanAutoVerify(true);
                    viewModel.setRanAutoEdit(true);
                    gotoVerify();
                } else if ((openEditPayment || Utils.getActiveUser().shouldShowPaySetupReminder()) && !viewModel.getRanAutoEdit()) {
                    viewModel.setRanAutoEdit(true);
                    openEditPayment = false;
                    gotoEdit();
                }
            }
        } catch (Exception e) {
            // Any exception from navigation or the user lookup is logged instead of propagating
            // out of the Rx callback.
            LogUtils.Companion.error("", "autoAction called after fragment destroyed", e);
        }
    }

    /**
     * Load pay list.
     */
    public void loadPayList() {
        // Clearing and redrawing first keeps stale rows from showing while payments are fetched.
        mPayList.clear();
        mPayListViewAdapter.notifyDataSetChanged();

        // isVerified is a nullable Boolean: only an explicit false requests the edit screen, and
        // null leaves the flag unchanged.
        if (mPaymentDestinationModel != null && mPaymentDestinationModel.isVerified() != null && !mPaymentDestinationModel.isVerified()) {
            setOpenEditPayment(true);
        }

        try {
            // This overwrites any deep-link value of openVerify with the destination's own need.
            // With no destination the call throws, and the method hides the dialog and stops
            // before adding rows or requesting payments.
            setOpenVerify(mPaymentDestinationModel.isNeedVerificationDocument());
        } catch (Exception e) {
            dismissProgressDialog();
            return;
        }

        if (mPaymentDestinationModel != null) {
            PayListItem mPayItem;
            PayMethodInformationModel mPayMethodInformationModel;
            // A debit card is labelled by its brand and a bank account by its bank name, both with
            // the last four digits. The boolean passed matches isDebitCard.
            if (mPaymentDestinationModel.isDebitCard()) {
                mPayMethodInformationModel = new PayMethodInformationModel(mPaymentDestinationModel.getBrand(), mPaymentDestinationModel.getLastFour(), true);
            } else {
                mPayMethodInformationModel = new PayMethodInformationModel(mPaymentDestinationModel.getBankName(), mPaymentDestinationModel.getLastFour(), false);
            }

            mPayItem = mPayMethodInformationModel;
            mPayList.add(mPayItem);
        }

        if (runtimeBehavior.isFeatureEnabled(FeatureFlag.WALLET)) {
            mPayList.add(new WalletModel());
        }

        // For example, with the wallet flag on and three payments the list ends with six rows:
        // method, wallet, total and three payments.
        Disposable disposable = internalApi.getPayments()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doFinally(() -> {
                    dismissProgressDialog();
                    autoAction();
                })
                .subscribe(getPaymentsResponseModel -> {
                    // With no payments, neither a total row nor payment rows are added, and the
                    // find-job prompt is shown instead.
                    if (getPaymentsResponseModel.getPayments().size() > 0) {
                        TotalPayModel mTotalPayItem = new TotalPayModel(getPaymentsResponseModel.getMetadata().getTotalPay());
                        mPayList.add(mTotalPayItem);
                        mPayList.addAll(getPaymentsResponseModel.getPayments());
                        mLnFindJobContainer.setVisibility(View.GONE);
                    } else {
                        mLnFindJobContainer.setVisibility(View.VISIBLE);
                    }
                    mPayListViewAdapter.notifyDataSetChanged();

                    trackingPayStatus(getPaymentsResponseModel.getPayments(), getPaymentsResponseModel.getMetadata().getTotalPay());

                    trackDataLoaded(true);

                    dismissProgressDialog();
                    autoAction();
                }, this::showErrorDialog);
        compositeDisposable.add(disposable);
    }

    private void showErrorDialog(Throwable error) {
        // Parses the failure with Moshi into an ApiError. When that yields null, no dialog is
        // shown.
        ApiError apiError = ApiErrorModelKt.responseError(
                error,
                moshi
        );
        if (apiError != null) {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(mContext);
            alertDialog.setMessage(apiError.getParsedMessage());
            alertDialog.setPositiveButton(R.string.button_title_ok, null);
            alertDialog.create().show();
        }
    }

    /**
     * Tracking pay status
     *
     * @param mPayments     is list of payments
     * @param mTotalPayment is total pay
     */
    private void trackingPayStatus(List<PaymentModel> mPayments, String mTotalPayment) {
        // If either value is missing, no view-page event is sent.
        if (mPayments == null || mTotalPayment == null) {
            return;
        }
        Map<String, String> mData = new HashMap<>();
        mData.put("total_payment", mTotalPayment);
        // The payments go into the event as the list's toString output, not as structured data.
        mData.put("jobs", mPayments.toString());

        //initialize tracking map info
        HashMap<String, Object> mTrackingMapInfo = new HashMap<>();
        mTrackingMapInfo.put("data", mData);
        mTrackingMapInfo.put("page", "pay");

        //track event
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, mTrackingMapInfo);
    }

    @Override
    public void gotoEdit() {

        // A debit card opens the debit-card screen. Any other case, including no destination at
        // all, opens the direct-deposit screen.
        if (mPaymentDestinationModel != null && mPaymentDestinationModel.isDebitCard()) {
            FirebaseCrashlytics.getInstance().log("gotoEdit debit card");
            findNavController().navigate(NewPayViewFragmentDirections.actionNewPayViewFragmentToDebitCardInfoFragment());
        } else {
            FirebaseCrashlytics.getInstance().log("gotoEdit direct deposit");
            findNavController().navigate(NewPayViewFragmentDirections.actionNewPayViewFragmentToDirectDepositCheckingAccountInfoFragment());
        }
    }

    @Override
    public void showPayDate() {
        findNavController().navigate(NewPayViewFragmentDirections.actionNewPayViewFragmentToTotalPayToDateFragment());
    }

    @Override
    public void openPaymentDetails(PaymentModel payment) {
        NewPayViewFragmentDirections.ActionNewPayViewFragmentToPayStatusFragment directions = NewPayViewFragmentDirections.actionNewPayViewFragmentToPayStatusFragment();
        directions.setPayModel(payment);
        directions.setHadData(true);
        // Resetting this makes the next onResume refetch the destination and payments after the
        // user returns from pay status.
        initedData = false;
        NavigationExtensionsKt.navigateSafely(findNavController(), directions);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Disposing cancels in-flight requests so their callbacks do not update views or navigate
        // after the view is gone.
        compositeDisposable.dispose();
    }

    // When set, the automatic opening of pay setup or verification is skipped
    public void setShowPayListAfterSubmitting(boolean shouldShow) {
        // Checked first in autoAction. In this fragment it is set only by the landing_without_info
        // deep link.
        this.mShowPayListAfterSubmitting = shouldShow;
    }

    public void setOpenEditPayment(boolean openEdit) {
        // Set by the payinfo deep link and by an unverified destination. autoAction clears it once
        // the edit screen opens.
        openEditPayment = openEdit;
    }

    public void setOpenVerify(boolean openVerify) {
        // loadPayList sets this from the destination before autoAction reads it. autoAction clears
        // it after opening verification.
        this.openVerify = openVerify;
    }
}
