/*
 * Shows the withdrawal confirmation screen of the job detail flow. It puts the user's current
 * breach points into a plural-aware label, refreshes them from the network, and offers three
 * actions: withdraw, stay, and a link to the breach-of-contract screen. The screen shares
 * JobDetailViewModel with the job detail navigation graph. The withdraw button forwards to that
 * view model, and navigation or alerts published in the view model's UI parameters are acted on
 * here. onViewCreated fixes the order: view model first, then observers, then views, then the
 * network refresh that writes into those views.
 */
package com.landevo.feature.job.detail;

import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;
import androidx.navigation.NavDirections;
import androidx.navigation.Navigation;

import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.base.WOProgressDialog;
import com.landevo.common.model.ConsumableValue;
import com.landevo.feature.job.detail.dialog.JobDetailAlerts;
import com.landevo.feature.job.detail.model.JobDetailsAlertParameters;
import com.landevo.feature.job.detail.model.JobDetailsUiParameters;
import com.landevo.network.InternalApi;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.Utils;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

@AndroidEntryPoint
public class WithdrawalConfirmFragment extends Hilt_WithdrawalConfirmFragment implements View.OnClickListener {

    /**
     * Holds the user refresh subscription. It lives as long as the fragment, not the view, and is
     * disposed only in onDestroy.
     */
    private final CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Inject
    UserRepository userRepository;
    @Inject
    InternalApi internalApi;
    @Inject
    SegmentAnalytics segmentAnalytics;
    @Inject
    Moshi moshi;

    /**
     * Assigned in onViewCreated before the buttons get their listener, so onClick can rely on it
     * being set.
     */
    private JobDetailViewModel viewModel;
    /**
     * Written first by findView and again by each successful user refresh.
     */
    private TextView mTvBreachPoint;

    public WithdrawalConfirmFragment() {
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_withdrawal_confirm, container, false);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // grab the viewModel so we can use it
        final NavBackStackEntry backStackEntry = findNavController()
                .getBackStackEntry(R.id.jobDetailNavigation);
        // The factory and provider are both tied to the back-stack entry of the
        // jobDetailNavigation graph, so every destination in that graph gets the same
        // JobDetailViewModel instance. getBackStackEntry throws IllegalArgumentException if that
        // graph is not on the back stack.
        final ViewModelProvider.Factory factory = HiltViewModelFactory.create(requireContext(),
                backStackEntry);
        viewModel = new ViewModelProvider(backStackEntry, factory).get(JobDetailViewModel.class);

        // Needs the viewModel assigned above and the view lifecycle owner, which exists only once
        // the view has been created.
        initObservers();

        updateTitle(getResources().getString(R.string.withdraw));
        findView(view);
        // Runs after findView because its success callback writes into mTvBreachPoint.
        getUser();
    }

    /**
     * Observes the view model's UI parameters for the lifetime of the view. On each change it
     * navigates with any pending directions and then shows any pending alert, and all updates
     * reuse the one JobDetailAlerts built here.
     */
    private void initObservers() {
        JobDetailAlerts jobDetailAlerts = new JobDetailAlerts(mContext);
        // Tying the observer to the view lifecycle owner stops updates once the view is destroyed,
        // so navigation is never attempted without a view.
        viewModel.getUiParams().observe(
                getViewLifecycleOwner(),
                new Observer<JobDetailsUiParameters>() {
                    @Override
                    public void onChanged(JobDetailsUiParameters parameters) {

                        parameters.getNavigation().consume(
                                new Function2<ConsumableValue<NavDirections>, NavDirections, Unit>() {
                                    @Override
                                    public Unit invoke(
                                            ConsumableValue<NavDirections> navDirectionsConsumable,
                                            NavDirections navDirections) {

                                        findNavController()
                                                .navigate(navDirections);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );

                        parameters.getAlert().consume(
                                new Function2<ConsumableValue<JobDetailsAlertParameters>, JobDetailsAlertParameters, Unit>() {
                                    @Override
                                    public Unit invoke(
                                            ConsumableValue<JobDetailsAlertParameters> jobDetailsAlertParametersConsumable,
                                            JobDetailsAlertParameters jobDetailsAlertParameters) {

                                        jobDetailAlerts.showJobDetailsAlert(jobDetailsAlertParameters);
                                        return Unit.INSTANCE;
                                    }
                                }
                        );
                    }
                }
        );
    }

    /**
     * Fills the breach label from the active user's count, wires both buttons to onClick, and
     * turns part of the breach rule text into a tappable link.
     */
    private void findView(View view) {
        mTvBreachPoint = view.findViewById(R.id.tv_breach_points);
        // The count is passed twice: once as the quantity that selects the plural form and once as
        // the format argument. With 3 points, the locale's form for 3 is chosen and given 3.
        mTvBreachPoint.setText(getResources().getQuantityString(R.plurals.breach_string, Utils.getActiveUser().getCurrentBreachPoints(), Utils.getActiveUser().getCurrentBreachPoints()));
        view.findViewById(R.id.btn_withdraw).setOnClickListener(this);
        view.findViewById(R.id.btn_not_withdraw).setOnClickListener(this);

        SpannableString ss = new SpannableString(getResources().getString(R.string.breach_rule_4));

        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                // Records a click event with a name property before opening the breach-of-contract
                // screen.
                segmentAnalytics.trackingSegment(AnalyticsConstants.EventType.EVENT_CLICK, "name", "background_breach_of_contract");
                Navigation.findNavController(getView()).navigate(WithdrawalConfirmFragmentDirections.actionWithdrawalConfirmFragmentToBreachOfContractFragment());
            }

            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                // super applies the link colour and underline, and only the underline is switched
                // off afterwards.
                ds.setUnderlineText(false);
            }
        };
        // The clickable range runs from index 80 up to, but not including, 99. The string must
        // therefore be at least 99 characters long in every locale, or setSpan throws
        // IndexOutOfBoundsException.
        ss.setSpan(clickableSpan, 80, 99, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);

        TextView textView = view.findViewById(R.id.tv_learn_breach);
        textView.setText(ss);
        // Without LinkMovementMethod the TextView does not pass taps on to the ClickableSpan.
        textView.setMovementMethod(LinkMovementMethod.getInstance());
    }

    @Override
    public void onClick(View view) {
        // Both buttons share this listener, so the view id picks the action, and any other id does
        // nothing.
        switch (view.getId()) {
            case R.id.btn_withdraw:
                //withdraw clicked
                viewModel.onWithdrawClicked();
                break;
            case R.id.btn_not_withdraw:
                // Staying goes through the host activity's back handling rather than a navigation
                // action.
                mContext.onBackPressed();
                break;
        }
    }

    /**
     * Shows a progress dialog, fetches the current user, stores it in the repository and redraws
     * the breach label. On error the label keeps the value findView set.
     */
    private void getUser() {
        final WOProgressDialog progressDialog = WOProgressDialog.Companion.show(
                mContext,
                getString(R.string.getting_information_progress_dialog_title),
                getString(R.string.alert_dialog_message_please_wait)
        );
        // The request runs on an io thread and its result is delivered on the main thread, where
        // views may be touched. doAfterTerminate closes the dialog after either success or error.
        Disposable disposable = internalApi.getCurrentUser().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doAfterTerminate(progressDialog::dismiss)
                .subscribe(userModel -> {
                    // The repository receives the fresh user before the label is re-read through
                    // Utils.getActiveUser().
                    userRepository.setUser(userModel);
                    mTvBreachPoint.setText(getResources().getQuantityString(R.plurals.breach_string, Utils.getActiveUser().getCurrentBreachPoints(), Utils.getActiveUser().getCurrentBreachPoints()));
                    progressDialog.dismiss();
                }, throwable -> {
                    progressDialog.dismiss();
                });
        compositeDisposable.add(disposable);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels a request still in flight so its callback no longer runs. Once
        // disposed, the container also disposes anything added to it later.
        compositeDisposable.dispose();
    }

}
