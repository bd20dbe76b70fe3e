/*
 * Injects SegmentAnalytics into a JobAcceptanceCountyBackgroundCheckFragment through Dagger's
 * MembersInjector interface. The provider passed to create is kept for the injector's lifetime.
 * injectMembers asks it for a value on each call, and the static injectSegmentAnalytics performs
 * the actual assignment.
 */
package com.landevo.feature.job.acceptance.fragment;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobAcceptanceCountyBackgroundCheckFragment_MembersInjector implements MembersInjector<JobAcceptanceCountyBackgroundCheckFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public JobAcceptanceCountyBackgroundCheckFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<JobAcceptanceCountyBackgroundCheckFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new JobAcceptanceCountyBackgroundCheckFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(JobAcceptanceCountyBackgroundCheckFragment instance) {
    // A fresh provider lookup happens per fragment instance injected, so reuse of the analytics
    // object is decided by the provider, not here.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(
      JobAcceptanceCountyBackgroundCheckFragment instance, SegmentAnalytics segmentAnalytics) {
    // Plain field store with no checks; the target field cannot be private, or this package could
    // not write it.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
