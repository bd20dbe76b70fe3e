/*
 * Injects a SegmentAnalytics into a TurnOnLocationDialogFragment. The provider is stored once at
 * construction. Each injectMembers call draws an instance from it and passes it to the static
 * setter that writes the fragment's field.
 */
package com.landevo.dialog;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TurnOnLocationDialogFragment_MembersInjector implements MembersInjector<TurnOnLocationDialogFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public TurnOnLocationDialogFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<TurnOnLocationDialogFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new TurnOnLocationDialogFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(TurnOnLocationDialogFragment instance) {
    // Calls get() on every injection; whether the same instance comes back depends on how the
    // provider is bound.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes the field directly and without a null check, so segmentAnalytics on the fragment must
   * not be private.
   */
  public static void injectSegmentAnalytics(TurnOnLocationDialogFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
