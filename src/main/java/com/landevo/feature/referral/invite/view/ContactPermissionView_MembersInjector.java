/*
 * Fills the segmentAnalytics field of an existing ContactPermissionView. injectMembers reads the
 * provider once per call and delegates to the static injectSegmentAnalytics, which writes the
 * field directly. That field must therefore stay accessible from this package.
 */
package com.landevo.feature.referral.invite.view;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContactPermissionView_MembersInjector implements MembersInjector<ContactPermissionView> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ContactPermissionView_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<ContactPermissionView> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ContactPermissionView_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(ContactPermissionView instance) {
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(ContactPermissionView instance,
      SegmentAnalytics segmentAnalytics) {
    // Overwrites any value already there, so a second injectMembers call replaces it with a fresh
    // provider value.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
