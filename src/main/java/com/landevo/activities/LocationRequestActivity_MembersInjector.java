/*
 * Fills the injected fields of a LocationRequestActivity from four providers. injectMembers first
 * sets the three fields declared by the base activity through that class's own injector helpers,
 * then sets the activity's own segmentAnalytics field. Two separate SegmentAnalytics providers are
 * kept, one for the base field and one for the subclass field, so each field receives whatever its
 * own provider returns.
 */
package com.landevo.activities;

import com.landevo.base.WonoloBaseActivity_MembersInjector;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class LocationRequestActivity_MembersInjector implements MembersInjector<LocationRequestActivity> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> baseSegmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public LocationRequestActivity_MembersInjector(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.baseSegmentAnalyticsProvider = baseSegmentAnalyticsProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Static factory matching the constructor; the argument order must line up one to one with the
   * provider fields.
   */
  public static MembersInjector<LocationRequestActivity> create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> baseSegmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new LocationRequestActivity_MembersInjector(internalApiProvider, userRepositoryProvider, baseSegmentAnalyticsProvider, segmentAnalyticsProvider);
  }

  /**
   * Base-class fields are set before the subclass field, and each provider's get is called once
   * per injection.
   */
  @Override
  public void injectMembers(LocationRequestActivity instance) {
    WonoloBaseActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    WonoloBaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(instance, baseSegmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes straight to the package-visible field, so this helper only works from the activity's
   * own package.
   */
  public static void injectSegmentAnalytics(LocationRequestActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
