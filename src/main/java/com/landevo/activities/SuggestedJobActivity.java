package com.landevo.activities;

import android.os.Bundle;

import com.fendatec.DataPreferenceManager;
import com.landevo.R;
import com.landevo.databinding.ActivitySuggestedJobBinding;
import com.landevo.fragments.SuggestedJobFragment;
import com.landevo.models.JobModel;
import com.landevo.network.InternalApi;

import dagger.hilt.android.AndroidEntryPoint;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.disposables.CompositeDisposable;
import io.reactivex.rxjava3.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;

/**
 * Opened from the suggested-jobs smart card: loads the suggested job requests, keeps them in
 * DataPreferenceManager, where SuggestedJobFragment reads them, and then shows that fragment.
 */
@AndroidEntryPoint
public class SuggestedJobActivity extends Hilt_SuggestedJobActivity {

    @Inject
    InternalApi internalApi;

    private final CompositeDisposable disposables = new CompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivitySuggestedJobBinding binding = ActivitySuggestedJobBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        initToolbar();
        // On recreation the fragment manager restores the fragment, which still holds its list.
        if (getSupportFragmentManager().findFragmentById(R.id.content_frame) == null) {
            disposables.add(internalApi.getSuggestedJobRequests()
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(response -> showJobs(response.getJobs()),
                            // The list may hold another screen's jobs, so a failed load shows none;
                            // pulling to refresh retries and reports the error.
                            error -> showJobs(new ArrayList<>())));
        }
    }

    private void showJobs(List<JobModel> jobs) {
        DataPreferenceManager.setListJob(jobs);
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.content_frame, new SuggestedJobFragment())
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
