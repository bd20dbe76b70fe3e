/*
 * Fills the injected fields of a UserProfileEmailActivity from seven providers. The constructor,
 * or create, stores the providers; injectMembers then takes one value from each. The first five go
 * through NavigationBarActivity_MembersInjector for the parent's fields, and the last two are
 * written straight into the activity's own moshi and segmentAnalytics fields.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileEmailActivity_MembersInjector implements MembersInjector<UserProfileEmailActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Second Moshi provider, read only for the activity's own moshi field.
   */
  private final Provider<Moshi> moshiProvider2;

  /**
   * Second SegmentAnalytics provider, read only for the activity's own segmentAnalytics field.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public UserProfileEmailActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider2,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.moshiProvider2 = moshiProvider2;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  /**
   * Static factory equal to the constructor; the arguments must keep the same order, since both
   * Moshi and both SegmentAnalytics providers share a type.
   */
  public static MembersInjector<UserProfileEmailActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider2,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new UserProfileEmailActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, moshiProvider2, segmentAnalyticsProvider2);
  }

  /**
   * Calls get() once on each provider per injection, parent setters first and the activity's own
   * fields last.
   */
  @Override
  public void injectMembers(UserProfileEmailActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider2.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  /**
   * Assigns the field directly, so moshi must not be private in UserProfileEmailActivity.
   */
  public static void injectMoshi(UserProfileEmailActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSegmentAnalytics(UserProfileEmailActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
