/*
 * Fills the dependencies of NewBackgroundCheckFlowActivity in two stages. It first reuses
 * NavigationBarActivity_MembersInjector's static setters for the five inherited fields. It then
 * applies the activity's own userRepository and segmentAnalytics setters from a second, separate
 * pair of providers. Because the second stage runs last, the values read under those two names
 * through the subclass come from userRepositoryProvider2 and segmentAnalyticsProvider2.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NewBackgroundCheckFlowActivity_MembersInjector implements MembersInjector<NewBackgroundCheckFlowActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Second providers for the subclass-level userRepository and segmentAnalytics assignments; they
   * may differ from the first pair.
   */
  private final Provider<UserRepository> userRepositoryProvider2;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public NewBackgroundCheckFlowActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<Moshi> moshiProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.userRepositoryProvider2 = userRepositoryProvider2;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  /**
   * Argument order must match the constructor: the five parent providers, then the two subclass
   * ones.
   */
  public static MembersInjector<NewBackgroundCheckFlowActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<Moshi> moshiProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<UserRepository> userRepositoryProvider2,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new NewBackgroundCheckFlowActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, userRepositoryProvider2, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(NewBackgroundCheckFlowActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectUserRepository(instance, userRepositoryProvider2.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  /**
   * Typed on the subclass, so the assignment resolves userRepository as seen from
   * NewBackgroundCheckFlowActivity.
   */
  public static void injectUserRepository(NewBackgroundCheckFlowActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectSegmentAnalytics(NewBackgroundCheckFlowActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
