/*
 * Dagger MembersInjector for DroidApp. It holds one provider for each of the four injected fields
 * and, when injectMembers runs, writes each provider's value straight into the matching field. The
 * static per-field methods let callers set a single field without building an injector. They work
 * only because DroidApp declares those fields package-visible in this same package.
 */
package com.landevo.base;

import com.landevo.managers.MoshiManager;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({"deprecation", "Injectable"})
public final class DroidApp_MembersInjector implements MembersInjector<DroidApp> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  public DroidApp_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
  }

  // Static factory that does nothing more than pass the four providers to the constructor.
  public static MembersInjector<DroidApp> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider) {
    return new DroidApp_MembersInjector(userRepositoryProvider, moshiManagerProvider, segmentAnalyticsProvider, globalConfigRepositoryProvider);
  }

  @Override
  public void injectMembers(DroidApp instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshiManager(instance, moshiManagerProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectGlobalConfigRepository(instance, globalConfigRepositoryProvider.get());
  }

  // Assigns the field directly, with no null check, so a null value overwrites any existing one.
  public static void injectUserRepository(DroidApp instance, UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoshiManager(DroidApp instance, MoshiManager moshiManager) {
    instance.moshiManager = moshiManager;
  }

  public static void injectSegmentAnalytics(DroidApp instance, SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectGlobalConfigRepository(DroidApp instance,
      GlobalConfigRepository globalConfigRepository) {
    instance.globalConfigRepository = globalConfigRepository;
  }
}
