/*
 * Shows a list of suggested jobs in a Compose view and reloads it from the network on request.
 * onCreateView creates the view model and registers a launcher whose true result triggers a
 * refresh. It hands the launcher and reloadData to the view model and shows the list cached in
 * DataPreferenceManager straight away. reloadData calls showSuggestedJob, which fetches jobs off
 * the main thread, stores them in the cache and feeds the cached list back to the view model, or
 * reports an error and may show an alert. All subscriptions share one CompositeDisposable, which
 * is disposed in onDestroy.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.fendatec.DataPreferenceManager;
import com.squareup.moshi.Moshi;
import com.landevo.R;
import com.landevo.base.WonoloFactory;
import com.landevo.feature.findwork.StartJobDetailsForReload;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.job.suggested.SuggestedJobsViewModel;
import com.landevo.feature.job.suggested.view.SuggestedJobsListKt;
import com.landevo.network.InternalApi;
import com.landevo.network.model.ApiError;
import com.landevo.network.model.ApiErrorModelKt;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import javax.inject.Inject;

import kotlin.Unit;

import org.jetbrains.annotations.NotNull;

@AndroidEntryPoint()
public class SuggestedJobFragment extends Hilt_SuggestedJobFragment {

    @Inject
    Moshi moshi;
    @Inject
    InternalApi internalApi;
    private ActivityResultLauncher<JobDetailFragmentArgs> vmReloadLauncher;
    private SuggestedJobsViewModel viewModel;
    private CompositeDisposable compositeDisposable = new CompositeDisposable();
    @Nullable
    @Override
    public View onCreateView(@NotNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(
                R.layout.fragment_suggested_job,
                container,
                false
        );

        viewModel = new ViewModelProvider(this).get(SuggestedJobsViewModel.class);
        // Registered during view creation. A true result from the job-details screen asks the view
        // model to refresh; a false result does nothing.
        vmReloadLauncher = registerForActivityResult(
                new StartJobDetailsForReload(),
                result -> {
                    if (result) {
                        viewModel.refresh();
                    }
                }
        );

        viewModel.init(vmReloadLauncher, this::reloadData);

        ComposeView jobListComposeView = view.findViewById(R.id.jobListCompose);

        SuggestedJobsListKt.initializeFromJava(jobListComposeView, viewModel);

        // Cached jobs are shown before this fragment makes any network call.
        viewModel.onDataLoaded(DataPreferenceManager.getListJob());

        updateTitle(getString(R.string.suggested_jobs_for_you_title));

        return view;
    }

    private void showSuggestedJob(){

        Disposable disposable = internalApi.getSuggestedJobRequests()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(response -> {
                    // The response is written to the cache and then read back, so the view model
                    // receives the same list the cache holds.
                    DataPreferenceManager.setListJob(response.getJobs());
                    viewModel.onDataLoaded(DataPreferenceManager.getListJob());
                }, error-> {
                    // The view model is told of the failure first. An alert appears only when the
                    // error parses to an ApiError.
                    viewModel.onDataError();
                    ApiError responseError = ApiErrorModelKt.responseError(error, moshi);
                    if (responseError != null){
                        String parsedMessage = responseError.getParsedMessage();

                        WonoloFactory.AlertDialog(
                                        getActivity(),
                                        R.string.alert_dialog_title_sorry,
                                        parsedMessage,
                                        R.string.button_title_ok,
                                        null,
                                        null,
                                        null
                                ).show();
                    }
                });
        compositeDisposable.add(disposable);
    }

    public Unit reloadData() {
        showSuggestedJob();
        return Unit.INSTANCE;
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still running, so its callbacks don't reach the view model
        // after destruction. Anything added to the disposed container later is disposed at once.
        compositeDisposable.dispose();
    }
}
