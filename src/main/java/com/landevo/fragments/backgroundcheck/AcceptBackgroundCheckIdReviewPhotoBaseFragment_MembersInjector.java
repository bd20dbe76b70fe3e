/*
 * Dagger members injector for AcceptBackgroundCheckIdReviewPhotoBaseFragment. It keeps a
 * SegmentAnalytics provider and, in injectMembers, takes one value from it and assigns it to the
 * fragment's segmentAnalytics field through the static helper.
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
public final class AcceptBackgroundCheckIdReviewPhotoBaseFragment_MembersInjector implements MembersInjector<AcceptBackgroundCheckIdReviewPhotoBaseFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public AcceptBackgroundCheckIdReviewPhotoBaseFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<AcceptBackgroundCheckIdReviewPhotoBaseFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new AcceptBackgroundCheckIdReviewPhotoBaseFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(AcceptBackgroundCheckIdReviewPhotoBaseFragment instance) {
    // get() runs once per injection; any sharing between fragments comes from the binding's scope,
    // not from this class.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.backgroundcheck.AcceptBackgroundCheckIdReviewPhotoBaseFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(
      AcceptBackgroundCheckIdReviewPhotoBaseFragment instance, SegmentAnalytics segmentAnalytics) {
    // The plain assignment needs the target field to be non-private and non-final.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
