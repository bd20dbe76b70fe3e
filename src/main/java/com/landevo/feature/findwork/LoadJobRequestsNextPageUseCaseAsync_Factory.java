/*
 * Builds LoadJobRequestsNextPageUseCaseAsync instances from three providers: the nearby jobs
 * repository and two use cases, one for sending analytics and one for rebuilding the bottom sheet
 * list. Each get resolves them in that order and hands them to newInstance, which calls the
 * constructor. create mirrors the constructor.
 */
package com.landevo.feature.findwork;

import com.landevo.feature.findwork.data.NearbyJobsRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LoadJobRequestsNextPageUseCaseAsync_Factory implements Factory<LoadJobRequestsNextPageUseCaseAsync> {
  /**
   * Same repository type as the other load use case. Whether both receive one shared object
   * depends on the scope of the repository binding.
   */
  private final Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider;

  private final Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider;

  private final Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider;

  public LoadJobRequestsNextPageUseCaseAsync_Factory(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider,
      Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider) {
    this.nearbyJobsRepositoryProvider = nearbyJobsRepositoryProvider;
    this.sendAnalyticsUseCaseAsyncProvider = sendAnalyticsUseCaseAsyncProvider;
    this.reconstructBottomSheetListUseCaseSyncProvider = reconstructBottomSheetListUseCaseSyncProvider;
  }

  @Override
  public LoadJobRequestsNextPageUseCaseAsync get() {
    // Returns a new use case on every call, so a caller that needs one instance must keep the
    // result.
    return newInstance(nearbyJobsRepositoryProvider.get(), sendAnalyticsUseCaseAsyncProvider.get(), reconstructBottomSheetListUseCaseSyncProvider.get());
  }

  public static LoadJobRequestsNextPageUseCaseAsync_Factory create(
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<SendAnalyticsUseCaseAsync> sendAnalyticsUseCaseAsyncProvider,
      Provider<ReconstructBottomSheetListUseCaseSync> reconstructBottomSheetListUseCaseSyncProvider) {
    return new LoadJobRequestsNextPageUseCaseAsync_Factory(nearbyJobsRepositoryProvider, sendAnalyticsUseCaseAsyncProvider, reconstructBottomSheetListUseCaseSyncProvider);
  }

  /**
   * Arguments are matched by position. The three parameter types differ, so a misordered call
   * fails to compile.
   */
  public static LoadJobRequestsNextPageUseCaseAsync newInstance(
      NearbyJobsRepository nearbyJobsRepository,
      SendAnalyticsUseCaseAsync sendAnalyticsUseCaseAsync,
      ReconstructBottomSheetListUseCaseSync reconstructBottomSheetListUseCaseSync) {
    return new LoadJobRequestsNextPageUseCaseAsync(nearbyJobsRepository, sendAnalyticsUseCaseAsync, reconstructBottomSheetListUseCaseSync);
  }
}
