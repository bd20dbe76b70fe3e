/*
 * Builds LoadJobRequestsIfRequiredUseCaseAsync instances from five providers: the nearby jobs
 * repository, two other use cases, the permission manager and analytics. Each get resolves them in
 * that order, and newInstance passes them to the constructor. It takes the same first three
 * dependencies as LoadJobRequestsNextPageUseCaseAsync_Factory, plus PermissionManager and
 * SegmentAnalytics.
 */
package com.landevo.feature.findwork;

import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadJobRequestsIfRequiredUseCaseAsync_Factory implements Factory<LoadJobRequestsIfRequiredUseCaseAsync> {
  private final Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider;

  /**
   * One use case depends on others here. Resolving this provider yields a
   * SendAnalyticsUseCaseAsync, so a single get can trigger further object construction.
   */
  private final Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider;

  private final Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider;

  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public LoadJobRequestsIfRequiredUseCaseAsync_Factory(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider,
      Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.nearbyJobsRepositoryProvider = nearbyJobsRepositoryProvider;
    this.sendAnalyticsUseCaseAsyncProvider = sendAnalyticsUseCaseAsyncProvider;
    this.reconstructBottomSheetListUseCaseSyncProvider = reconstructBottomSheetListUseCaseSyncProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public LoadJobRequestsIfRequiredUseCaseAsync get() {
    // The repository is resolved first and analytics last. The constructor receives the values by
    // position, so this order matters only if a provider has side effects.
    return newInstance(nearbyJobsRepositoryProvider.get(), sendAnalyticsUseCaseAsyncProvider.get(), reconstructBottomSheetListUseCaseSyncProvider.get(), permissionManagerProvider.get(), segmentAnalyticsProvider.get());
  }

  public static LoadJobRequestsIfRequiredUseCaseAsync_Factory create(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider,
      Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider,
      Provider<PermissionManager> permissionManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new LoadJobRequestsIfRequiredUseCaseAsync_Factory(nearbyJobsRepositoryProvider, sendAnalyticsUseCaseAsyncProvider, reconstructBottomSheetListUseCaseSyncProvider, permissionManagerProvider, segmentAnalyticsProvider);
  }

  /**
   * Builds the use case from ready objects without providers. All five parameter types differ, so
   * a misordered call fails to compile.
   */
  public static LoadJobRequestsIfRequiredUseCaseAsync newInstance(
      NearbyJobsRepository nearbyJobsRepository,
      SendAnalyticsUseCaseAsync sendAnalyticsUseCaseAsync,
      ReconstructBottomSheetListUseCaseSync reconstructBottomSheetListUseCaseSync,
      PermissionManager permissionManager, SegmentAnalytics segmentAnalytics) {
    return new LoadJobRequestsIfRequiredUseCaseAsync(nearbyJobsRepository, sendAnalyticsUseCaseAsync, reconstructBottomSheetListUseCaseSync, permissionManager, segmentAnalytics);
  }
}
