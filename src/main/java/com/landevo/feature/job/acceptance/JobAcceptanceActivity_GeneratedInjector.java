package com.landevo.feature.job.acceptance;

import dagger.hilt.InstallIn;
import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn(ActivityComponent.class)
public interface JobAcceptanceActivity_GeneratedInjector {
  void injectJobAcceptanceActivity(JobAcceptanceActivity jobAcceptanceActivity);
}
