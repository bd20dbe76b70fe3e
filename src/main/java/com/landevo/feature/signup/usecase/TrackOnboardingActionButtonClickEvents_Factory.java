/*
 * Supplies TrackOnboardingActionButtonClickEvents objects built around a SegmentAnalytics instance
 * taken from a single provider. The provider is stored at construction. Each get() resolves it and
 * passes the result to newInstance, so a new tracker object comes back every time.
 */
package com.landevo.feature.signup.usecase;

import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TrackOnboardingActionButtonClickEvents_Factory implements Factory<TrackOnboardingActionButtonClickEvents> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public TrackOnboardingActionButtonClickEvents_Factory(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public TrackOnboardingActionButtonClickEvents get() {
    // The SegmentAnalytics provider is asked on every call, so any reuse of one analytics object
    // depends on that provider.
    return newInstance(segmentAnalyticsProvider.get());
  }

  public static TrackOnboardingActionButtonClickEvents_Factory create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new TrackOnboardingActionButtonClickEvents_Factory(segmentAnalyticsProvider);
  }

  public static TrackOnboardingActionButtonClickEvents newInstance(
      SegmentAnalytics segmentAnalytics) {
    return new TrackOnboardingActionButtonClickEvents(segmentAnalytics);
  }
}
