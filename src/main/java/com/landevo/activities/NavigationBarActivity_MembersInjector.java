/*
 * Fills the five @Inject fields of NavigationBarActivity from providers supplied at construction.
 * injectMembers takes one value from each provider and assigns it through the matching static
 * setter. The setters are public and static so a subclass's injector can reuse them for the
 * inherited fields, as NewBackgroundCheckFlowActivity_MembersInjector does.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NavigationBarActivity_MembersInjector implements MembersInjector<NavigationBarActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public NavigationBarActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  /**
   * Same as the constructor: it stores the providers without calling them, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<NavigationBarActivity> create(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<Moshi> moshiProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new NavigationBarActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(NavigationBarActivity instance) {
    injectUserRepository(instance, userRepositoryProvider.get());
    injectMoshiManager(instance, moshiManagerProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes the protected field directly, which works because this class is in the same package.
   */
  public static void injectUserRepository(NavigationBarActivity instance,
      UserRepository userRepository) {
    instance.userRepository = userRepository;
  }

  public static void injectMoshiManager(NavigationBarActivity instance, MoshiManager moshiManager) {
    instance.moshiManager = moshiManager;
  }

  public static void injectMoshi(NavigationBarActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectInternalApi(NavigationBarActivity instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectSegmentAnalytics(NavigationBarActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
