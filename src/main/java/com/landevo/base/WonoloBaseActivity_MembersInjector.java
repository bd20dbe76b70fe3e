/*
 * A Dagger members injector for WonoloBaseActivity. It holds one Provider per dependency, and
 * injectMembers takes a value from each provider and assigns it to the activity's internalApi,
 * userRepository and segmentAnalytics fields in that order. The static per-field methods do the
 * single assignments and can be used on their own, and create is the factory entry point. Because
 * the fields are assigned directly, they must be visible from this package.
 */
package com.landevo.base;

import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class WonoloBaseActivity_MembersInjector implements MembersInjector<WonoloBaseActivity> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public WonoloBaseActivity_MembersInjector(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<WonoloBaseActivity> create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new WonoloBaseActivity_MembersInjector(internalApiProvider, userRepositoryProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(WonoloBaseActivity instance) {
    // get is called on every injection, so a provider without scoping can hand each activity
    // instance a new object.
    injectInternalApi(instance, internalApiProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectInternalApi(WonoloBaseActivity instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectUserRepository(WonoloBaseActivity instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(WonoloBaseActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
