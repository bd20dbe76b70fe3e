/*
 * Fills the segmentAnalytics field of an AppRatingDialogFragment from a Provider of
 * SegmentAnalytics. create and the constructor store the provider. injectMembers asks the provider
 * for an instance on each call and assigns it.
 */
package com.landevo.dialog;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AppRatingDialogFragment_MembersInjector implements MembersInjector<AppRatingDialogFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AppRatingDialogFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AppRatingDialogFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AppRatingDialogFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AppRatingDialogFragment instance) {
    // Calls get() once per injection; whether each call yields the same SegmentAnalytics depends
    // on how the provider is bound.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Static, so a caller that already holds an instance can set the field without a provider. The
   * field is written directly, so it must stay non-private.
   */
  public static void injectSegmentAnalytics(AppRatingDialogFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
