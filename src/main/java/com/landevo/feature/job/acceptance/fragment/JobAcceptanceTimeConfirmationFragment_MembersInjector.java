/*
 * Sets SegmentAnalytics on a JobAcceptanceTimeConfirmationFragment as a Dagger MembersInjector.
 * create stores the provider. injectMembers fetches one SegmentAnalytics per call and passes it to
 * the static injectSegmentAnalytics, which writes the fragment's field and can also be called
 * directly with a ready value.
 */
package com.landevo.feature.job.acceptance.fragment;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobAcceptanceTimeConfirmationFragment_MembersInjector implements MembersInjector<JobAcceptanceTimeConfirmationFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public JobAcceptanceTimeConfirmationFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<JobAcceptanceTimeConfirmationFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new JobAcceptanceTimeConfirmationFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(JobAcceptanceTimeConfirmationFragment instance) {
    // Provider.get is called once per injection, so its scope decides whether fragments share one
    // instance.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(
      JobAcceptanceTimeConfirmationFragment instance, SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
