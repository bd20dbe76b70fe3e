/*
 * Dagger members injector for PickPasswordFragment that fills its segmentAnalytics field:
 * injectMembers asks the stored provider for an instance and hands it to the static setter, which
 * writes the field.
 */
package com.landevo.fragments.signup;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PickPasswordFragment_MembersInjector implements MembersInjector<PickPasswordFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public PickPasswordFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<PickPasswordFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new PickPasswordFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(PickPasswordFragment instance) {
    // get() runs on every injection, so the provider alone decides whether fragments share one
    // analytics instance.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(PickPasswordFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Writes the field directly, so segmentAnalytics must stay non-private and visible within this
    // package.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
