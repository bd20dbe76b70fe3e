/*
 * Dagger members injector for SentryInactiveMarketFragment. The stored SegmentAnalytics provider
 * is read in injectMembers, and the value is assigned to the fragment's field by
 * injectSegmentAnalytics.
 */
package com.landevo.fragments.onboard;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class SentryInactiveMarketFragment_MembersInjector implements MembersInjector<SentryInactiveMarketFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public SentryInactiveMarketFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<SentryInactiveMarketFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new SentryInactiveMarketFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(SentryInactiveMarketFragment instance) {
    // Each call takes a new value from the provider; whether fragments share one depends on the
    // binding's scope.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.onboard.SentryInactiveMarketFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(SentryInactiveMarketFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // The direct field write depends on segmentAnalytics being reachable and not final.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
