/*
 * Fills the segmentAnalytics field of an AcceptCountyBackgroundCheckBreatherScreen under Dagger's
 * MembersInjector contract. create wraps a Provider of SegmentAnalytics. Each injectMembers call
 * pulls one value from that provider and hands it to the static injectSegmentAnalytics, which does
 * the single field write.
 */
package com.landevo.feature.job.acceptance.fragment;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AcceptCountyBackgroundCheckBreatherScreen_MembersInjector implements MembersInjector<AcceptCountyBackgroundCheckBreatherScreen> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AcceptCountyBackgroundCheckBreatherScreen_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AcceptCountyBackgroundCheckBreatherScreen> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AcceptCountyBackgroundCheckBreatherScreen_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AcceptCountyBackgroundCheckBreatherScreen instance) {
    // Provider.get runs on every injection, so whether screens share one SegmentAnalytics depends
    // on how the provider is scoped.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(
      AcceptCountyBackgroundCheckBreatherScreen instance, SegmentAnalytics segmentAnalytics) {
    // Assigns the field directly, so segmentAnalytics must stay visible to this package; a null
    // argument is stored as given.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
