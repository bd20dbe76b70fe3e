/*
 * Fills a UserProfileBioActivity's injected fields from seven providers that the injector keeps
 * for its whole lifetime. injectMembers first sets the five fields handled by
 * NavigationBarActivity_MembersInjector. It then sets moshi and segmentAnalytics through this
 * class's own static methods, which write the @Inject fields that UserProfileBioActivity declares.
 * Each injection calls get once on every provider.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileBioActivity_MembersInjector implements MembersInjector<UserProfileBioActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Second Moshi provider, used for the field written by injectMoshi; it shares only its type with
   * moshiProvider.
   */
  private final Provider<Moshi> moshiProvider2;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public UserProfileBioActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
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
   * Parameters map to the constructor by position: whatever their names, the fifth and seventh are
   * the two SegmentAnalytics providers, and the sixth is the second Moshi provider.
   */
  public static MembersInjector<UserProfileBioActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2, Provider<Moshi> moshiProvider2,
      Provider<SegmentAnalytics> segmentAnalyticsProvider22) {
    return new UserProfileBioActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider2, moshiProvider2, segmentAnalyticsProvider22);
  }

  @Override
  public void injectMembers(UserProfileBioActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    // The activity's own fields are set after the inherited ones; with unscoped providers they can
    // hold different instances from those set just above.
    injectMoshi(instance, moshiProvider2.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  /**
   * Public and static, so other injectors can set this field directly.
   */
  public static void injectMoshi(UserProfileBioActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSegmentAnalytics(UserProfileBioActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
