/*
 * Dagger members injector for SignUpProfilePhotoTakePhotoFragment: it holds a SegmentAnalytics
 * provider and, on each injectMembers call, fetches an instance and stores it in the fragment
 * through the static setter.
 */
package com.landevo.fragments.signup;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpProfilePhotoTakePhotoFragment_MembersInjector implements MembersInjector<SignUpProfilePhotoTakePhotoFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public SignUpProfilePhotoTakePhotoFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Static factory wrapping the constructor.
   */
  public static MembersInjector<SignUpProfilePhotoTakePhotoFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new SignUpProfilePhotoTakePhotoFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(SignUpProfilePhotoTakePhotoFragment instance) {
    // A new get() on each call; reuse of instances depends entirely on the provider's scope.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(SignUpProfilePhotoTakePhotoFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Assigns the field directly, so the fragment must expose it at package or wider visibility.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
