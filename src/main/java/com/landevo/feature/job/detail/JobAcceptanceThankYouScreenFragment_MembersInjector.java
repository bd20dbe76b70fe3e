/*
 * Fills the three injected fields of a JobAcceptanceThankYouScreenFragment from Dagger providers.
 * create or the constructor stores one provider per dependency. Each injectMembers call asks every
 * provider for an instance and assigns it through the static inject methods, in this order: star
 * power repository, user repository, analytics. The static methods also let a caller set a single
 * field directly. They assign the fragment's fields in place, which requires those fields to be
 * visible within this package.
 */
package com.landevo.feature.job.detail;

import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.viewmodels.StarPowerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobAcceptanceThankYouScreenFragment_MembersInjector implements MembersInjector<JobAcceptanceThankYouScreenFragment> {
  private final Provider<StarPowerRepository> starPowerRepositoryProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public JobAcceptanceThankYouScreenFragment_MembersInjector(
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.starPowerRepositoryProvider = starPowerRepositoryProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Static factory that does exactly what the constructor does, returning the injector typed as
   * Dagger's MembersInjector interface.
   */
  public static MembersInjector<JobAcceptanceThankYouScreenFragment> create(
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new JobAcceptanceThankYouScreenFragment_MembersInjector(starPowerRepositoryProvider, userRepositoryProvider, segmentAnalyticsProvider);
  }

  /**
   * Calls get() on each provider for every injection, so whether two fragments share an instance
   * is decided by each provider, not by this class.
   */
  @Override
  public void injectMembers(JobAcceptanceThankYouScreenFragment instance) {
    injectStarPowerRepository(instance, starPowerRepositoryProvider.get());
    injectUserRepository(instance, userRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Plain field assignment with no check, so whatever value is passed, null included, is stored as
   * is.
   */
  public static void injectStarPowerRepository(JobAcceptanceThankYouScreenFragment instance,
      StarPowerRepository starPowerRepository) {
    instance.starPowerRepository = starPowerRepository;
  }

  public static void injectUserRepository(JobAcceptanceThankYouScreenFragment instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(JobAcceptanceThankYouScreenFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
