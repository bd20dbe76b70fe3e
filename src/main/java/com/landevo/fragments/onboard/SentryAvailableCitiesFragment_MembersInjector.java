/*
 * Dagger members injector for SentryAvailableCitiesFragment. It stores a SegmentAnalytics
 * provider, and injectMembers fetches one value and sets it on the fragment through the static
 * helper.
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
public final class SentryAvailableCitiesFragment_MembersInjector implements MembersInjector<SentryAvailableCitiesFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public SentryAvailableCitiesFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<SentryAvailableCitiesFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new SentryAvailableCitiesFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(SentryAvailableCitiesFragment instance) {
    // The provider is asked on every injection; instance sharing follows the binding's scope.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.onboard.SentryAvailableCitiesFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(SentryAvailableCitiesFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // This writes the field directly, so it must be non-private and non-final.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
