/*
 * Sets a ReparoBreachEducationFragment's segmentAnalytics field when the fragment is injected,
 * fetching the value from segmentAnalyticsProvider on each injectMembers call. The constructor and
 * create only store the providers, so nothing is resolved before injection.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class ReparoBreachEducationFragment_MembersInjector implements MembersInjector<ReparoBreachEducationFragment> {
  private final Provider<SegmentAnalytics> baseSegmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ReparoBreachEducationFragment_MembersInjector(
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.baseSegmentAnalyticsProvider = baseSegmentAnalyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<ReparoBreachEducationFragment> create(
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ReparoBreachEducationFragment_MembersInjector(baseSegmentAnalyticsProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ReparoBreachEducationFragment instance) {
    // Each call fetches from the provider again; whether this returns the same object each time
    // depends on the provider's binding.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Static so the component can call it directly; it assigns the field as given, without a null
   * check.
   */
  @InjectedFieldSignature("com.landevo.fragments.ReparoBreachEducationFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(ReparoBreachEducationFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
