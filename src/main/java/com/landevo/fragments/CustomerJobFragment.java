/*
 * Shows a customer's jobs in a Compose list backed by a view model scoped to this fragment.
 * onCreateView registers a result launcher for job details and gives it to the view model. It then
 * binds the Compose list to the view model and loads it with the job list from the shared
 * preference manager. That same list decides whether the empty-state layout or the list is
 * visible, and last the action bar title is set.
 */
package com.landevo.fragments;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResultLauncher;
import androidx.compose.ui.platform.ComposeView;
import androidx.lifecycle.ViewModelProvider;

import com.fendatec.DataPreferenceManager;
import com.landevo.R;
import com.landevo.feature.findwork.StartJobDetailsForReload;
import com.landevo.feature.job.customer.CustomerJobsViewModel;
import com.landevo.feature.job.customer.view.CustomerJobsListKt;
import com.landevo.feature.job.detail.JobDetailFragmentArgs;

import dagger.hilt.android.AndroidEntryPoint;

@AndroidEntryPoint
public class CustomerJobFragment extends Hilt_CustomerJobFragment {
    private CustomerJobsViewModel viewModel;
    private ActivityResultLauncher<JobDetailFragmentArgs> vmReloadLauncher;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_customer_job, container, false);
        viewModel = new ViewModelProvider(this).get(CustomerJobsViewModel.class);
        // Registered during view creation, before the fragment starts, as result launchers must
        // be; the callback is empty, so the returned result is ignored here.
        vmReloadLauncher =
                registerForActivityResult(
                        new StartJobDetailsForReload(),
                        result -> {
                        });

        viewModel.init(vmReloadLauncher);
        RelativeLayout rltEmptyCustomerJobs = view.findViewById(R.id.rlt_empty_customer_jobs);
        ComposeView customerJobComposeView = view.findViewById(R.id.jobListCompose);
        CustomerJobsListKt.initializeFromJava(customerJobComposeView, viewModel);
        viewModel.onDataLoaded(DataPreferenceManager.getListJob());

        // A null or empty list shows the empty-state layout and hides the Compose list; any other
        // list does the reverse.
        if (DataPreferenceManager.getListJob() == null
                || DataPreferenceManager.getListJob().size() == 0) {
            rltEmptyCustomerJobs.setVisibility(View.VISIBLE);
            customerJobComposeView.setVisibility(View.GONE);
        } else {
            rltEmptyCustomerJobs.setVisibility(View.GONE);
            customerJobComposeView.setVisibility(View.VISIBLE);
        }
        updateTitle(getString(R.string.jobs_by_customer_title));
        return view;
    }
}
