/*
 * Dagger members injector that supplies AcceptBackgroundCheckSSNFragment with SegmentAnalytics.
 * The provider passed to create is stored, and each injectMembers call pulls a value and writes it
 * through injectSegmentAnalytics.
 */
package com.landevo.fragments.backgroundcheck;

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
public final class AcceptBackgroundCheckSSNFragment_MembersInjector implements MembersInjector<AcceptBackgroundCheckSSNFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AcceptBackgroundCheckSSNFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AcceptBackgroundCheckSSNFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AcceptBackgroundCheckSSNFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AcceptBackgroundCheckSSNFragment instance) {
    // A fresh get() per call; reuse across fragments depends only on how SegmentAnalytics is
    // scoped.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckSSNFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(AcceptBackgroundCheckSSNFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // The direct assignment requires the field to remain accessible and not final.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
