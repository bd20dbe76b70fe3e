/*
 * Dagger members injector that fills the segmentAnalytics field of
 * AcceptBackgroundCheckDisclosuresFragment. create or the constructor captures a provider, and
 * injectMembers draws one instance from it and hands it to the static setter.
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
public final class AcceptBackgroundCheckDisclosuresFragment_MembersInjector implements MembersInjector<AcceptBackgroundCheckDisclosuresFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AcceptBackgroundCheckDisclosuresFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AcceptBackgroundCheckDisclosuresFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AcceptBackgroundCheckDisclosuresFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AcceptBackgroundCheckDisclosuresFragment instance) {
    // The provider is queried on each call, so whether instances are shared depends on the
    // binding's scope.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckDisclosuresFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(
      AcceptBackgroundCheckDisclosuresFragment instance, SegmentAnalytics segmentAnalytics) {
    // This is a direct field write, so segmentAnalytics must stay non-private and in a package
    // this class can reach.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
