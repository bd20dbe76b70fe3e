/*
 * Builds NotificationsViewModel instances for Dagger from four providers. create wraps the
 * providers in a factory. get pulls one value from each provider and passes them to newInstance,
 * which calls the view model's constructor directly. The providers are held for the factory's life
 * and are read only inside get.
 */
package com.landevo.feature.notification;

import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NotificationsViewModel_Factory implements Factory<NotificationsViewModel> {
  private final javax.inject.Provider<UserRepository> userRepositoryProvider;

  private final javax.inject.Provider<InternalApi> internalApiProvider;

  private final javax.inject.Provider<PermissionManager> permissionManagerProvider;

  private final javax.inject.Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public NotificationsViewModel_Factory(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<InternalApi> internalApiProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.internalApiProvider = internalApiProvider;
    this.permissionManagerProvider = permissionManagerProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Each call asks every provider again, so whether two view models share a repository, API,
   * permission manager or analytics object depends on how those providers are scoped. The argument
   * order must match the constructor.
   */
  @Override
  public NotificationsViewModel get() {
    return newInstance(userRepositoryProvider.get(), internalApiProvider.get(), permissionManagerProvider.get(), segmentAnalyticsProvider.get());
  }

  public static NotificationsViewModel_Factory create(
      javax.inject.Provider<UserRepository> userRepositoryProvider,
      javax.inject.Provider<InternalApi> internalApiProvider,
      javax.inject.Provider<PermissionManager> permissionManagerProvider,
      javax.inject.Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new NotificationsViewModel_Factory(userRepositoryProvider, internalApiProvider, permissionManagerProvider, segmentAnalyticsProvider);
  }

  /**
   * Static, so a caller that already holds the four instances can build the view model without any
   * providers.
   */
  public static NotificationsViewModel newInstance(UserRepository userRepository,
      InternalApi internalApi, PermissionManager permissionManager,
      SegmentAnalytics segmentAnalytics) {
    return new NotificationsViewModel(userRepository, internalApi, permissionManager, segmentAnalytics);
  }
}
