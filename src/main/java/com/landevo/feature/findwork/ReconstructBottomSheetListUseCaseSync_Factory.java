/*
 * Builds ReconstructBottomSheetListUseCaseSync objects for Dagger's dependency graph. The five
 * Provider fields are set once in the constructor and read on every get(). Each get() pulls one
 * value from each provider and hands them, in constructor order, to newInstance. create is the
 * static entry point used to wire the providers into the graph. newInstance builds the use case
 * directly from values that are already resolved.
 */
package com.landevo.feature.findwork;

import com.landevo.common.ResourceResolver;
import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ReconstructBottomSheetListUseCaseSync_Factory implements Factory<ReconstructBottomSheetListUseCaseSync> {
  private final Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  public ReconstructBottomSheetListUseCaseSync_Factory(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    this.nearbyJobsRepositoryProvider = nearbyJobsRepositoryProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.resourceResolverProvider = resourceResolverProvider;
  }

  @Override
  public ReconstructBottomSheetListUseCaseSync get() {
    // Every call asks each provider anew, so whether the dependencies are shared or fresh depends
    // on how each provider is scoped. The argument order must match the use case's constructor.
    return newInstance(nearbyJobsRepositoryProvider.get(), permissionManagerProvider.get(), userRepositoryProvider.get(), segmentAnalyticsProvider.get(), resourceResolverProvider.get());
  }

  public static ReconstructBottomSheetListUseCaseSync_Factory create(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ResourceResolver> resourceResolverProvider) {
    return new ReconstructBottomSheetListUseCaseSync_Factory(nearbyJobsRepositoryProvider, permissionManagerProvider, userRepositoryProvider, segmentAnalyticsProvider, resourceResolverProvider);
  }

  /**
   * Takes resolved instances and does no checks of its own, so whatever the caller passes reaches
   * the use case constructor unchanged.
   */
  public static ReconstructBottomSheetListUseCaseSync newInstance(NearbyJobsRepository nearbyJobsRepository,
      PermissionManager permissionManager, UserRepository userRepository,
      SegmentAnalytics segmentAnalytics, ResourceResolver resourceResolver) {
    return new ReconstructBottomSheetListUseCaseSync(nearbyJobsRepository, permissionManager, userRepository, segmentAnalytics, resourceResolver);
  }
}
