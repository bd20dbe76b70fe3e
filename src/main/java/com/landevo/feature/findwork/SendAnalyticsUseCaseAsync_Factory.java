/*
 * Supplies SendAnalyticsUseCaseAsync objects to Dagger. The constructor stores the single
 * SegmentAnalytics provider, and each get() resolves it and passes the value through newInstance
 * to the use case's constructor.
 */
package com.landevo.feature.findwork;

import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendAnalyticsUseCaseAsync_Factory implements Factory<SendAnalyticsUseCaseAsync> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public SendAnalyticsUseCaseAsync_Factory(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public SendAnalyticsUseCaseAsync get() {
    // The provider is queried on every call, so one factory can yield many use case objects.
    return newInstance(segmentAnalyticsProvider.get());
  }

  public static SendAnalyticsUseCaseAsync_Factory create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new SendAnalyticsUseCaseAsync_Factory(segmentAnalyticsProvider);
  }

  public static SendAnalyticsUseCaseAsync newInstance(SegmentAnalytics segmentAnalytics) {
    return new SendAnalyticsUseCaseAsync(segmentAnalytics);
  }
}
