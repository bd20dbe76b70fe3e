/*
 * Fills the injectable fields of a ReparoBreachPointStatus from two SegmentAnalytics providers
 * held since construction. create and the constructor only store the providers. injectMembers
 * later calls get on each one, giving the first value to the base-class setter and then the second
 * value to this class's own setter, in that fixed order.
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
public final class ReparoBreachPointStatus_MembersInjector implements MembersInjector<ReparoBreachPointStatus> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public ReparoBreachPointStatus_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<ReparoBreachPointStatus> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new ReparoBreachPointStatus_MembersInjector(segmentAnalyticsProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(ReparoBreachPointStatus instance) {
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  // Public and static, so the assignment can be called without an injector instance. It writes the
  // field directly, so the field cannot be private.
  public static void injectSegmentAnalytics(ReparoBreachPointStatus instance,
                                            SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
