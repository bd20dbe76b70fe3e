/*
 * Shows the user's jobs in a tab: an empty-state view, a notification banner and a Compose list
 * backed by a MyJobsViewModel tied to the main navigation graph. Each emission of MyJobsManager's
 * job LiveData runs loadJobs, which toggles the empty view and sends a page-view analytics event
 * with the current job ids. A refresh is requested in three ways: right after subscribing, when
 * the job-details launcher reports true, and when the "reload_data" entry in the graph's
 * SavedStateHandle becomes true. onResume relies on the view model and banner that onCreateView
 * sets up.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.hilt.navigation.HiltViewModelFactory;
import androidx.lifecycle.Observer;
import androidx.lifecycle.SavedStateHandle;
import androidx.lifecycle.ViewModelProvider;
import androidx.navigation.NavBackStackEntry;

import com.landevo.R;
import com.landevo.feature.common.NotificationBanner;
import com.landevo.feature.findwork.StartJobDetailsForReload;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;
import com.landevo.feature.job.my.MyJobsViewModel;
import com.landevo.feature.job.my.view.MyJobsListKt;
import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.NavigationExtensionsKt;

import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

public class MyJobsTabFragment extends Hilt_MyJobsTabFragment {

    @Inject
    MyJobsManager myJobsManager;
    @Inject
    SegmentAnalytics segmentAnalytics;
    private View mEmptyView;
    private MyJobsViewModel viewModel;
    private NotificationBanner notificationBanner;
    private ActivityResultLauncher<JobDetailFragmentArgs> vmReloadLauncher;

    /**
     * Key that another destination sets in the main_navigation entry's SavedStateHandle to ask
     * this tab to refresh.
     */
    public static final String RELOAD_DATA = "reload_data";

    /**
     * Makes sure trackDataLoaded fires at most once. It is set either by hasDataLoaded finding
     * jobs or by the first LiveData emission, whichever comes first.
     */
    private boolean hasUiFinishedLoading = false;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_view_works_jobs_tab, container, false);
        mEmptyView = view.findViewById(R.id.ln_empty_job);
        notificationBanner = view.findViewById(R.id.notificationBanner);
        View findJob = view.findViewById(R.id.btn_find_job);
        findJob.setOnClickListener(v -> NavigationExtensionsKt.navigateWonoloDeepLink(this, "wonolointernal://mapview"));

        // The view model is keyed to the main_navigation back-stack entry, not this fragment, so
        // it outlives the tab's view and is shared by anything else scoped to that entry.
        NavBackStackEntry navBackStackEntry = findNavController()
                .getBackStackEntry(R.id.main_navigation);

        viewModel = new ViewModelProvider(navBackStackEntry,
                HiltViewModelFactory.create(requireContext(), navBackStackEntry)).get(MyJobsViewModel.class);

        // The launcher is registered during view creation, before the fragment starts, as the
        // activity-result API requires. A true result from job details triggers a refresh.
        vmReloadLauncher = registerForActivityResult(
                new StartJobDetailsForReload(),
                shouldReload -> {
                    if (shouldReload) {
                        viewModel.refresh();
                    }
                });


        // Hands the view model the nav controller and launcher so it can open job details itself
        // and have reload results come back through the callback above.
        viewModel.init(findNavController(), vmReloadLauncher);

        subscribeToMyJobsViewModel();
        loadJobs();

        ComposeView jobListCompose = view.findViewById(R.id.jobListCompose);
        MyJobsListKt.initializeFromJava(jobListCompose, viewModel);

        SavedStateHandle handle = navBackStackEntry.getSavedStateHandle();
        // Observed with the view lifecycle owner, so the observer is removed when the view is
        // destroyed. Only a true value triggers a refresh.
        handle.<Boolean>getLiveData(RELOAD_DATA).observe(getViewLifecycleOwner(), (Observer<Boolean>) shouldReload -> {
            if (shouldReload) {
                reloadData();
            }
        });
        return view;
    }

    @Override
    protected boolean hasDataLoaded() {
        // Reports whether jobs are already present, and marks the UI as loaded so the LiveData
        // observer will not report it a second time.
        if (myJobsManager.getJobsList().size() > 0) {
            hasUiFinishedLoading = true;
            return true;
        }
        return false;
    }

    @Override
    protected String getPageName() {
        return "tab_my_jobs";
    }

    private void loadJobs() {
        // A list of size 0 shows the empty-state view; any job hides it.
        if (myJobsManager.getJobsList().size() == 0) {
            mEmptyView.setVisibility(View.VISIBLE);
        } else {
            mEmptyView.setVisibility(View.GONE);
        }
        List<Long> jobIds = myJobsManager.getJobIdsList();
        trackingView(jobIds);
    }

    private void reloadData() {
        viewModel.refresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        viewModel.onResume();
        notificationBanner.init("my_jobs", false);
    }

    private void trackingView(List<Long> jobIds) {
        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "my_jobs");
        // job_ids is added only when there are ids. For example, ids [12, 40] send {page: my_jobs,
        // job_ids: [12, 40]}, while an empty or null list sends just {page: my_jobs}.
        if (jobIds != null && jobIds.size() > 0) {
            properties.put("job_ids", jobIds);
        }
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, properties);
    }

    private void subscribeToMyJobsViewModel() {
        myJobsManager.getJobsListLiveData().observe(getViewLifecycleOwner(), jobs -> {
            loadJobs();
            // The first emission reports the data as loaded unless hasDataLoaded already did.
            if (!hasUiFinishedLoading) {
                hasUiFinishedLoading = true;
                trackDataLoaded(true);
            }
        });

        // A view-model refresh is requested every time the view is created, after the observer is
        // attached.
        reloadData();
    }
}
