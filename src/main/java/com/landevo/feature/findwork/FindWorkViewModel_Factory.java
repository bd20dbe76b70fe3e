/*
 * Builds FindWorkViewModel instances for dependency injection from ten providers: permission
 * manager, resource resolver, five use cases, two repositories and analytics. The constructor and
 * create only store the providers. Each get asks every provider for one value, in field order, and
 * passes the ten values by position to newInstance, which calls the constructor. newInstance can
 * also be used on its own with prepared objects.
 */
package com.landevo.feature.findwork;

import com.landevo.common.ResourceResolver;
import com.landevo.feature.findwork.data.FindWorkSignedInRepository;
import com.landevo.feature.findwork.data.NearbyJobsRepository;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FindWorkViewModel_Factory implements Factory<FindWorkViewModel> {
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  /**
   * The use-case providers are resolved on each get, so every view model receives whatever objects
   * those bindings yield at that time.
   */
  private final Provider<LoadJobRequestsIfRequiredUseCaseAsync> loadJobRequestsIfRequiredUseCaseAsyncProvider;

  private final Provider<LoadJobRequestsNextPageUseCaseAsync> loadJobRequestsNextPageUseCaseAsyncProvider;

  private final Provider<ShouldReloadDataUseCaseSync> shouldReloadDataUseCaseSyncProvider;

  private final Provider<ShouldShowLocationPrimerUseCaseAsync> shouldShowLocationPrimerUseCaseAsyncProvider;

  private final Provider<ShouldUpdateBottomSheetStateSyncUseCase> shouldUpdateBottomSheetStateSyncUseCaseProvider;

  /**
   * NearbyJobsRepository is also a dependency of both load use-case factories in this package.
   * Whether the view model and those use cases share one repository object depends on how its
   * binding is scoped.
   */
  private final Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider;

  /**
   * The field is named configRepository although its type is FindWorkSignedInRepository, and that
   * name carries through to the newInstance parameter.
   */
  private final Provider<FindWorkSignedInRepository> configRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Only stores the providers; nothing is resolved until get runs.
   */
  public FindWorkViewModel_Factory(Provider<PermissionManager> permissionManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<LoadJobRequestsIfRequiredUseCaseAsync> loadJobRequestsIfRequiredUseCaseAsyncProvider,
      Provider<LoadJobRequestsNextPageUseCaseAsync> loadJobRequestsNextPageUseCaseAsyncProvider,
      Provider<ShouldReloadDataUseCaseSync> shouldReloadDataUseCaseSyncProvider,
      Provider<ShouldShowLocationPrimerUseCaseAsync> shouldShowLocationPrimerUseCaseAsyncProvider,
      Provider<ShouldUpdateBottomSheetStateSyncUseCase> shouldUpdateBottomSheetStateSyncUseCaseProvider,
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<FindWorkSignedInRepository> configRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.loadJobRequestsIfRequiredUseCaseAsyncProvider = loadJobRequestsIfRequiredUseCaseAsyncProvider;
    this.loadJobRequestsNextPageUseCaseAsyncProvider = loadJobRequestsNextPageUseCaseAsyncProvider;
    this.shouldReloadDataUseCaseSyncProvider = shouldReloadDataUseCaseSyncProvider;
    this.shouldShowLocationPrimerUseCaseAsyncProvider = shouldShowLocationPrimerUseCaseAsyncProvider;
    this.shouldUpdateBottomSheetStateSyncUseCaseProvider = shouldUpdateBottomSheetStateSyncUseCaseProvider;
    this.nearbyJobsRepositoryProvider = nearbyJobsRepositoryProvider;
    this.configRepositoryProvider = configRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public FindWorkViewModel get() {
    // The ten get calls run left to right before the constructor. If any provider throws, no view
    // model is built and the objects already resolved are not used.
    return newInstance(permissionManagerProvider.get(), resourceResolverProvider.get(), loadJobRequestsIfRequiredUseCaseAsyncProvider.get(), loadJobRequestsNextPageUseCaseAsyncProvider.get(), shouldReloadDataUseCaseSyncProvider.get(), shouldShowLocationPrimerUseCaseAsyncProvider.get(), shouldUpdateBottomSheetStateSyncUseCaseProvider.get(), nearbyJobsRepositoryProvider.get(), configRepositoryProvider.get(), segmentAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static FindWorkViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<LoadJobRequestsIfRequiredUseCaseAsync> loadJobRequestsIfRequiredUseCaseAsyncProvider,
      Provider<LoadJobRequestsNextPageUseCaseAsync> loadJobRequestsNextPageUseCaseAsyncProvider,
      Provider<ShouldReloadDataUseCaseSync> shouldReloadDataUseCaseSyncProvider,
      Provider<ShouldShowLocationPrimerUseCaseAsync> shouldShowLocationPrimerUseCaseAsyncProvider,
      Provider<ShouldUpdateBottomSheetStateSyncUseCase> shouldUpdateBottomSheetStateSyncUseCaseProvider,
      Provider<NearbyJobsRepository> nearbyJobsRepositoryProvider,
      Provider<FindWorkSignedInRepository> configRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new FindWorkViewModel_Factory(permissionManagerProvider, resourceResolverProvider, loadJobRequestsIfRequiredUseCaseAsyncProvider, loadJobRequestsNextPageUseCaseAsyncProvider, shouldReloadDataUseCaseSyncProvider, shouldShowLocationPrimerUseCaseAsyncProvider, shouldUpdateBottomSheetStateSyncUseCaseProvider, nearbyJobsRepositoryProvider, configRepositoryProvider, segmentAnalyticsProvider);
  }

  /**
   * Parameters are matched to the constructor by position. All ten types differ, so a reordered
   * call fails to compile instead of wiring the wrong objects.
   */
  public static FindWorkViewModel newInstance(PermissionManager permissionManager,
      ResourceResolver resourceResolver,
      LoadJobRequestsIfRequiredUseCaseAsync loadJobRequestsIfRequiredUseCaseAsync,
      LoadJobRequestsNextPageUseCaseAsync loadJobRequestsNextPageUseCaseAsync,
      ShouldReloadDataUseCaseSync shouldReloadDataUseCaseSync,
      ShouldShowLocationPrimerUseCaseAsync shouldShowLocationPrimerUseCaseAsync,
      ShouldUpdateBottomSheetStateSyncUseCase shouldUpdateBottomSheetStateSyncUseCase,
      NearbyJobsRepository nearbyJobsRepository, FindWorkSignedInRepository configRepository,
      SegmentAnalytics segmentAnalytics) {
    return new FindWorkViewModel(permissionManager, resourceResolver, loadJobRequestsIfRequiredUseCaseAsync, loadJobRequestsNextPageUseCaseAsync, shouldReloadDataUseCaseSync, shouldShowLocationPrimerUseCaseAsync, shouldUpdateBottomSheetStateSyncUseCase, nearbyJobsRepository, configRepository, segmentAnalytics);
  }
}
