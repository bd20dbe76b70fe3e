package com.landevo.feature.job.detail.dialog;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestorInfoSheetDialogFragment_MembersInjector implements MembersInjector<RequestorInfoSheetDialogFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public RequestorInfoSheetDialogFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<RequestorInfoSheetDialogFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new RequestorInfoSheetDialogFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(RequestorInfoSheetDialogFragment instance) {
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(RequestorInfoSheetDialogFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
