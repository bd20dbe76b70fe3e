/*
 * Sets the analytics field of a JobDetailAccessControlBottomSheet through Dagger's MembersInjector
 * contract. create wraps a SegmentAnalytics provider, and injectMembers takes one instance from it
 * and passes it to the static setter, which can also be called directly with a ready value.
 */
package com.landevo.feature.job.accesscontrol;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobDetailAccessControlBottomSheet_MembersInjector implements MembersInjector<JobDetailAccessControlBottomSheet> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public JobDetailAccessControlBottomSheet_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<JobDetailAccessControlBottomSheet> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new JobDetailAccessControlBottomSheet_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(JobDetailAccessControlBottomSheet instance) {
    // The provider is asked again on every injectMembers call, so whether sheets share one
    // instance depends on how the provider is bound, not on this class.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(JobDetailAccessControlBottomSheet instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
