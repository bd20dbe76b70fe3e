/*
 * Fills UserProfileReliabilityStatsView's segmentAnalytics field for Dagger. create wraps a
 * Provider. injectMembers pulls one SegmentAnalytics from it on every call and hands it to the
 * static injectSegmentAnalytics, which writes the field directly.
 */
package com.landevo.fragments.userprofile;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileReliabilityStatsView_MembersInjector implements MembersInjector<UserProfileReliabilityStatsView> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public UserProfileReliabilityStatsView_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<UserProfileReliabilityStatsView> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new UserProfileReliabilityStatsView_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserProfileReliabilityStatsView instance) {
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(UserProfileReliabilityStatsView instance,
      SegmentAnalytics segmentAnalytics) {
    // Needs the target's segmentAnalytics field to be non-private and in this package.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
