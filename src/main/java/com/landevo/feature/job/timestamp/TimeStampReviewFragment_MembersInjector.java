/*
 * Sets the analytics dependency on a TimeStampReviewFragment after the fragment exists, not
 * through a constructor: injectMembers reads a value from the stored provider on every call and
 * hands it to injectSegmentAnalytics.
 */
package com.landevo.feature.job.timestamp;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TimeStampReviewFragment_MembersInjector implements MembersInjector<TimeStampReviewFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public TimeStampReviewFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<TimeStampReviewFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new TimeStampReviewFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(TimeStampReviewFragment instance) {
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(TimeStampReviewFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // The field is written directly, so the fragment's field must stay non-private and in this
    // package.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
