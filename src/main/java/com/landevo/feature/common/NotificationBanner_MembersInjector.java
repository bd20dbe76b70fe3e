/*
 * Fills the injected fields of an existing NotificationBanner. injectMembers asks each stored
 * provider for a value and writes it through the static setters, in the order jobs manager, user
 * repository, analytics. The static setters assign straight to the banner's fields, so code that
 * already holds a value can call them without going through a provider.
 */
package com.landevo.feature.common;

import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationBanner_MembersInjector implements MembersInjector<NotificationBanner> {
  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public NotificationBanner_MembersInjector(Provider<MyJobsManager> myJobsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<NotificationBanner> create(
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new NotificationBanner_MembersInjector(myJobsManagerProvider, userRepositoryProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(NotificationBanner instance) {
    // Fields are set one after another with no rollback. If a provider throws, fields already set
    // keep their new values and the later ones stay unchanged.
    injectMyJobsManager(instance, myJobsManagerProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Overwrites any existing value. Calling injectMembers twice replaces all three fields with
   * whatever the providers return at that moment.
   */
  public static void injectMyJobsManager(NotificationBanner instance, MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }

  public static void injectUserRepository(NotificationBanner instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(NotificationBanner instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
