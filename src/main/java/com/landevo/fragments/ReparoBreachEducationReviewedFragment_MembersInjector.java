/*
 * Sets a ReparoBreachEducationReviewedFragment's segmentAnalytics field from a single provider.
 * The provider is stored at construction and read only when injectMembers runs, once per call.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReparoBreachEducationReviewedFragment_MembersInjector implements MembersInjector<ReparoBreachEducationReviewedFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ReparoBreachEducationReviewedFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<ReparoBreachEducationReviewedFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ReparoBreachEducationReviewedFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReparoBreachEducationReviewedFragment instance) {
    // Fetches from the provider at injection time, so the value is resolved per fragment injection
    // rather than when the injector is created.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Static so the component can write the field without an injector instance.
   */
  @InjectedFieldSignature("com.landevo.fragments.ReparoBreachEducationReviewedFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(
      ReparoBreachEducationReviewedFragment instance, SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
