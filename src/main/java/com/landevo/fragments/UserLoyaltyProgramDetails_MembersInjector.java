/*
 * Fills the injectable fields of a UserLoyaltyProgramDetails from two SegmentAnalytics providers
 * held since construction. injectMembers gets a value from the first provider for the base-class
 * setter, then a value from the second for this class's own field.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class UserLoyaltyProgramDetails_MembersInjector implements MembersInjector<UserLoyaltyProgramDetails> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public UserLoyaltyProgramDetails_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<UserLoyaltyProgramDetails> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new UserLoyaltyProgramDetails_MembersInjector(segmentAnalyticsProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(UserLoyaltyProgramDetails instance) {
    // Two separate get calls, so the base-class and subclass fields may receive different objects,
    // depending on what each provider returns.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  // Writes the field directly, without checks, and can be called on its own without building the
  // injector.
  public static void injectSegmentAnalytics(UserLoyaltyProgramDetails instance,
                                            SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
