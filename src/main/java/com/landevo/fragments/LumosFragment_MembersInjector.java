/*
 * Fills LumosFragment's injected fields from dagger Providers. injectMembers asks its providers
 * for a UserRepository and a SegmentAnalytics and writes each straight into the fragment through
 * the public static helpers, which other code can also call with values it already holds.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class LumosFragment_MembersInjector implements MembersInjector<LumosFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public LumosFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<LumosFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new LumosFragment_MembersInjector(segmentAnalyticsProvider, userRepositoryProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(LumosFragment instance) {
    // Each call asks the providers afresh, so every fragment instance gets whatever the providers
    // return at injection time. The repository is set before the analytics field.
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  public static void injectUserRepository(LumosFragment instance, UserRepository userRepository) {
    // Assigns the fragment's package-visible field directly, which works because this class lives
    // in the fragment's package.
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(LumosFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
