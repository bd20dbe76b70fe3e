/*
 * Shows a paged list of the user's jobs, restricted to one job-state filter. onCreateView reads
 * the filter from the navigation arguments and derives the title and sort order from its job
 * state. It then gets a view model scoped to the filterJobFragment back stack entry and gives it a
 * callback that the view model calls with an offset to ask for a page. loadJobs fetches ten jobs
 * per page from InternalApi on an IO thread; on the main thread it merges them into mJobsList,
 * reports them to the view model and toggles the empty view. Subscriptions gather in one
 * CompositeDisposable, which is disposed in onDestroy.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.landevo.R;
import com.landevo.base.JobState;
import com.landevo.feature.findwork.StartJobDetailsForReload;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.job.my.filter.MyFilteredJobsViewModel;
import com.landevo.feature.job.my.filter.view.FilteredJobsListKt;
import com.landevo.models.JobModel;
import com.landevo.network.InternalApi;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class FilterJobFragment extends Hilt_FilterJobFragment {

    @Inject
    InternalApi internalApi;

    private MyFilteredJobsViewModel viewModel;

    /**
     * Keeps loadJobs from starting overlapping requests. It is set before subscribing and cleared
     * in both the success and the error handler.
     */
    private boolean mIsLoadingJobs = false;
    /**
     * When the navigation argument is present, onCreateView overwrites any value given earlier
     * through setFilter.
     */
    private String mFilter = "";
    private JobState mCurrentJobState;
    private String mOrder;
    /**
     * Holds every page loaded since the last offset-0 load. Its size drives the empty view and the
     * check for more pages.
     */
    private List<JobModel> mJobsList = new ArrayList<>();
    /**
     * Total count reported by the response metadata, not the number loaded so far.
     */
    private int mJobCount = 0;
    private boolean mCanLoadMore = true;

    private View mEmptyView;

    private CompositeDisposable compositeDisposable = new CompositeDisposable();

    public void setFilter(String filter) {
        mFilter = filter;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        View rootView = inflater.inflate(R.layout.fragment_view_works_jobs_tab, container, false);

        // If the arguments are absent or lack a valid filter, the exception is swallowed and
        // mFilter keeps its earlier value.
        try {
            mFilter = FilterJobFragmentArgs.fromBundle(getArguments()).getFilter();
        } catch (Exception ignored) {

        }

        // Must run before initTitle and findOrderParamValue, which both read mCurrentJobState.
        mCurrentJobState = JobState.fromString(mFilter);
        initTitle();
        findOrderParamValue();

        // The view model is owned by this destination's back stack entry, so it lives as long as
        // that entry stays on the back stack, not just as long as this view.
        NavBackStackEntry backStackEntry = findNavController().getBackStackEntry(R.id.filterJobFragment);
        viewModel = new ViewModelProvider(backStackEntry, HiltViewModelFactory.create(requireContext(), backStackEntry))
                .get(MyFilteredJobsViewModel.class);

        // When the job detail screen reports true on return, the view model refreshes its list.
        vmReloadLauncher = registerForActivityResult(
                new StartJobDetailsForReload(),
                result -> {
                    if (result) {
                        viewModel.refresh();
                    }
                });

        // The view model calls this lambda with an offset whenever it needs a page. Returning
        // Unit.INSTANCE satisfies the Kotlin function type.
        viewModel.init(mFilter, vmReloadLauncher, offset -> {
            loadJobs(mFilter, offset);
            return Unit.INSTANCE;
        });

        mEmptyView = rootView.findViewById(R.id.ln_empty_job);

        ComposeView composeView = rootView.findViewById(R.id.jobListCompose);
        FilteredJobsListKt.initializeFromJava(composeView, viewModel);

        return rootView;
    }

    private ActivityResultLauncher<JobDetailFragmentArgs> vmReloadLauncher;

    /**
     * Filled and pending jobs are sorted by start time ascending, all others descending
     */
    private void findOrderParamValue() {
        // Example: FILLED gives start_time ASC. COMPLETED, or a filter that yields a null state,
        // gives DESC.
        if (mCurrentJobState != null && (mCurrentJobState.equals(JobState.FILLED) || mCurrentJobState.equals(JobState.PENDING))) {
            mOrder = "job_requests.start_time ASC";

        } else {
            mOrder = "job_requests.start_time DESC";
        }
    }

    /**
     * A request made while one is in flight is dropped; the flag is reset when the request
     * succeeds or fails.
     */
    private void loadJobs(String filter, int offset) {
        if (!mIsLoadingJobs) {
            mIsLoadingJobs = true;
            // Asks for one page of 10 jobs starting at offset, sorted by mOrder.
            Disposable disposable = internalApi.getUserJobs(filter, mOrder, offset, 10)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(result -> {
                        if (offset == 0) {
                            // We're loading the first page, so lets clear out the data.
                            mJobsList.clear();
                        }

                        final List<JobModel> models = result.getJobs();
                        mJobsList.addAll(models);
                        mJobCount = result.getMetadata().getTotal();
                        mIsLoadingJobs = false;
                        // More pages are allowed only while a full page of 10 came back and the
                        // loaded count stays within the total plus one. Example: with a total of
                        // 25, offsets 0, 10 and 20 return 10, 10 and 5 jobs, and the third page's
                        // 5 sets this to false.
                        mCanLoadMore = mJobsList.size() < mJobCount + 1 && models.size() == 10;
                        viewModel.onDataLoaded(models, offset, mCanLoadMore);

                        // Decided by the whole accumulated list, not by this page alone.
                        if (mJobsList.size() == 0) {
                            mEmptyView.setVisibility(View.VISIBLE);
                        } else {
                            mEmptyView.setVisibility(View.GONE);
                        }
                    }, throwable -> {
                        // Clearing the flag on error lets the next request from the view model go
                        // through.
                        mIsLoadingJobs = false;
                        viewModel.onDataError();
                    });
            compositeDisposable.add(disposable);
        }
    }

    private void initTitle() {
        String title = "";
        // A state not listed here leaves the title empty.
        switch (mCurrentJobState) {
            case PENDING:
                title = "Pending Application Jobs";
                break;
            case REJECTED:
                title = "Not Confirmed Jobs";
                break;
            case FILLED:
                title = "Confirmed Jobs";
                break;
            case COMPLETED:
                title = "Completed Jobs";
                break;
            case APPROVED:
                title = "Approved Jobs";
                break;
            case WITHDRAWN:
                title = "Withdrawn Jobs";
                break;
            case CANCELLED:
                title = "Cancelled Jobs";
                break;
            case NO_SHOW:
                title = "No Show Jobs";
                break;
            case IN_PROGRESS:
                title = "In Progress Jobs";
                break;
            case PAUSED:
                title = "Paused Jobs";
                break;
        }
        updateTitle(title);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Disposing cancels any request still in flight, so its handlers do not run after the
        // fragment is destroyed.
        compositeDisposable.dispose();
    }
}
