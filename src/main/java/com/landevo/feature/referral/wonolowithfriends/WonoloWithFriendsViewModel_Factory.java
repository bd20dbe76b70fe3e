/*
 * Builds WonoloWithFriendsViewModel objects for Dagger from an InternalApi provider and a
 * SegmentAnalytics provider. get() resolves both providers on every call and passes them to
 * newInstance, which runs the constructor, so each call returns a new view model. create() wraps
 * the providers so that the factory can be stored and reused.
 */
package com.landevo.feature.referral.wonolowithfriends;

import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class WonoloWithFriendsViewModel_Factory implements Factory<WonoloWithFriendsViewModel> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WonoloWithFriendsViewModel_Factory(Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public WonoloWithFriendsViewModel get() {
    // Resolves InternalApi before SegmentAnalytics, matching the constructor's parameter order.
    return newInstance(internalApiProvider.get(), segmentAnalyticsProvider.get());
  }

  public static WonoloWithFriendsViewModel_Factory create(
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WonoloWithFriendsViewModel_Factory(internalApiProvider, segmentAnalyticsProvider);
  }

  public static WonoloWithFriendsViewModel newInstance(InternalApi internalApi,
      SegmentAnalytics segmentAnalytics) {
    return new WonoloWithFriendsViewModel(internalApi, segmentAnalytics);
  }
}
