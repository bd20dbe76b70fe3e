/*
 * Fills the dialog's injected segmentAnalytics field from a provider whenever injectMembers is
 * called with a dialog instance.
 */
package com.landevo.dialog;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "cast"
})
public final class WOJobAcceptanceBreathersDialog_MembersInjector implements MembersInjector<WOJobAcceptanceBreathersDialog> {
  // Queried once per injectMembers call, so each injection takes whatever instance the provider
  // returns at that moment.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WOJobAcceptanceBreathersDialog_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<WOJobAcceptanceBreathersDialog> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WOJobAcceptanceBreathersDialog_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(WOJobAcceptanceBreathersDialog instance) {
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  // Static so the field can also be set directly with an instance already in hand, without going
  // through a provider.
  public static void injectSegmentAnalytics(WOJobAcceptanceBreathersDialog instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
