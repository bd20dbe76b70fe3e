/*
 * Dagger members injector for ProfilePhotoLandingFragment: it keeps one SegmentAnalytics provider,
 * and each injectMembers call pulls an instance from it and stores it in the fragment's
 * segmentAnalytics field through the static setter.
 */
package com.landevo.fragments.signup;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfilePhotoLandingFragment_MembersInjector implements MembersInjector<ProfilePhotoLandingFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ProfilePhotoLandingFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Static factory equivalent to the constructor, letting callers build the injector without
   * naming the class.
   */
  public static MembersInjector<ProfilePhotoLandingFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ProfilePhotoLandingFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ProfilePhotoLandingFragment instance) {
    // The provider is queried on every call rather than once at construction.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(ProfilePhotoLandingFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Direct field write, so the field cannot be private.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
