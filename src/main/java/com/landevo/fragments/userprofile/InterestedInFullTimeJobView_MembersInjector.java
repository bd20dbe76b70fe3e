/*
 * Sets the SegmentAnalytics field of an InterestedInFullTimeJobView for Dagger member injection.
 * create wraps a provider, and injectMembers takes one value from that provider on each call. It
 * passes that value to the static injectSegmentAnalytics, which callers can also use directly with
 * an instance of their choice.
 */
package com.landevo.fragments.userprofile;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
        "KotlinInternal",
        "KotlinInternalInJava"
})
public final class InterestedInFullTimeJobView_MembersInjector implements MembersInjector<InterestedInFullTimeJobView> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public InterestedInFullTimeJobView_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<InterestedInFullTimeJobView> create(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new InterestedInFullTimeJobView_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(InterestedInFullTimeJobView instance) {
    // The provider is asked again on every injection, so whether views share one analytics object
    // depends on how that provider is bound.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(InterestedInFullTimeJobView instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
