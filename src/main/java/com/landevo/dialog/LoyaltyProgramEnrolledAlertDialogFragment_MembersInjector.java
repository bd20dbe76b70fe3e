/*
 * Assigns a SegmentAnalytics to a LoyaltyProgramEnrolledAlertDialogFragment. The provider passed
 * to create or to the constructor is kept in a final field. injectMembers draws one instance from
 * it and hands it to the static setter.
 */
package com.landevo.dialog;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector implements MembersInjector<LoyaltyProgramEnrolledAlertDialogFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<LoyaltyProgramEnrolledAlertDialogFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new LoyaltyProgramEnrolledAlertDialogFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(LoyaltyProgramEnrolledAlertDialogFragment instance) {
    // A new get() runs on each injection; whether the result is shared depends on the provider's
    // binding.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Sets the field directly with no null check, so the fragment's segmentAnalytics field must stay
   * visible to this package.
   */
  public static void injectSegmentAnalytics(LoyaltyProgramEnrolledAlertDialogFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
