package com.landevo.activities;

import android.os.Bundle;

import com.fendatec.DataPreferenceManager;
import com.landevo.R;
import com.landevo.databinding.ActivitySuggestedJobBinding;
import com.landevo.fragments.CustomerJobFragment;
import com.landevo.models.JobModel;
import com.landevo.network.InternalApi;
import com.landevo.reporting.AnalyticsConstants;
import com.landevo.reporting.SegmentAnalytics;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import javax.inject.Inject;

/**
 * Lists the open job requests of one customer, whose id comes in {@link #EXTRA_CUSTOMER_ID}: the
 * requests are loaded, kept in DataPreferenceManager, where CustomerJobFragment reads them, and
 * that fragment is shown.
 */
@AndroidEntryPoint
public class CustomerJobActivity extends Hilt_CustomerJobActivity {

    public static final String EXTRA_CUSTOMER_ID = "customer_id";

    @Inject
    InternalApi internalApi;
    @Inject
    SegmentAnalytics segmentAnalytics;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestedJobBinding binding = ActivitySuggestedJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        long customerId = getIntent().getLongExtra(EXTRA_CUSTOMER_ID, 0L);

        HashMap<String, Object> properties = new HashMap<>();
        properties.put("page", "customer_jobs");
        properties.put("customer_id", customerId);
        segmentAnalytics.trackingSegmentObject(AnalyticsConstants.EventType.EVENT_VIEW_PAGE, properties);

        // On recreation the fragment manager restores the fragment, which still holds its list.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            disposables.add(internalApi.getCustomerJobRequests(customerId)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> showJobs(response.getJobs()),
                            // The list may hold another screen's jobs, so a failed load shows the
                            // empty state.
                            error -> showJobs(new ArrayList<>())));
        }
    }

    private void showJobs(List<JobModel> jobs) {
        DataPreferenceManager.setListJob(jobs);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new CustomerJobFragment())
                .commitAllowingStateLoss();
    }

    @Override
    public boolean onSupportNavigateUp() {
        finish();
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        disposables.dispose();
    }
}
