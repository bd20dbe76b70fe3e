/*
 * Creates FindWorkFiltersViewModel objects for Dagger from a NearbyJobsRepository, a
 * SegmentAnalytics and a UserRepository. The constructor stores the three providers. get()
 * resolves all three and builds a new view model through newInstance, and create is the static
 * entry point for graph wiring.
 */
package com.landevo.feature.findwork.filter;

import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindWorkFiltersViewModel_Factory implements Factory<FindWorkFiltersViewModel> {
  private final Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  public FindWorkFiltersViewModel_Factory(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    this.nearbyJobsRepositoryProvider = nearbyJobsRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
  }

  @Override
  public FindWorkFiltersViewModel get() {
    // Each call resolves all three providers and returns a new view model. The argument order
    // matches the view model's constructor.
    return newInstance(nearbyJobsRepositoryProvider.get(), segmentAnalyticsProvider.get(), userRepositoryProvider.get());
  }

  public static FindWorkFiltersViewModel_Factory create(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider) {
    return new FindWorkFiltersViewModel_Factory(nearbyJobsRepositoryProvider, segmentAnalyticsProvider, userRepositoryProvider);
  }

  /**
   * Builds the view model from dependencies that are already resolved, with no provider lookups.
   */
  public static FindWorkFiltersViewModel newInstance(NearbyJobsRepository nearbyJobsRepository,
      SegmentAnalytics segmentAnalytics, UserRepository userRepository) {
    return new FindWorkFiltersViewModel(nearbyJobsRepository, segmentAnalytics, userRepository);
  }
}
