/*
 * Fills UserProfilePublicURLView's segmentAnalytics field for Dagger. create wraps a Provider.
 * injectMembers asks that provider for a SegmentAnalytics on every call and passes it to the
 * static injectSegmentAnalytics, which assigns the field directly, so the field must stay visible
 * within this package.
 */
package com.landevo.fragments.userprofile;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfilePublicURLView_MembersInjector implements MembersInjector<UserProfilePublicURLView> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public UserProfilePublicURLView_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<UserProfilePublicURLView> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new UserProfilePublicURLView_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(UserProfilePublicURLView instance) {
    // Calls get once per injection; whether the same instance comes back depends on the provider's
    // scope.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(UserProfilePublicURLView instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
