/*
 * Dagger members injector for WhereIsYourJobFragment: injectMembers takes one SegmentAnalytics
 * from the stored provider and passes it to the static setter, which assigns the fragment's
 * segmentAnalytics field.
 */
package com.landevo.fragments.signup;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WhereIsYourJobFragment_MembersInjector implements MembersInjector<WhereIsYourJobFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WhereIsYourJobFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<WhereIsYourJobFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WhereIsYourJobFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(WhereIsYourJobFragment instance) {
    // The provider is consulted per injection, not cached here.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(WhereIsYourJobFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Plain field assignment, requiring a non-private field on the fragment.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
