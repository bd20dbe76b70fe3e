/*
 * Fills the injected fields of a UserProfileEmploymentInterestActivity from six providers. The
 * constructor, or create, stores them; injectMembers takes one value from each. The first five go
 * through NavigationBarActivity_MembersInjector for the parent's fields, and the sixth goes into
 * the activity's own moshi field.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class UserProfileEmploymentInterestActivity_MembersInjector implements MembersInjector<UserProfileEmploymentInterestActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Second Moshi provider, read only for the activity's own moshi field.
   */
  private final Provider<Moshi> moshiProvider2;

  public UserProfileEmploymentInterestActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider, Provider<MoshiManager> moshiManagerProvider,
      Provider<Moshi> moshiProvider, Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.moshiProvider2 = moshiProvider2;
  }

  /**
   * Static factory equal to the constructor; keep the same order, because the two Moshi providers
   * share a type and could be swapped silently.
   */
  public static MembersInjector<UserProfileEmploymentInterestActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider2) {
    return new UserProfileEmploymentInterestActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, moshiProvider2);
  }

  /**
   * Calls get() once on each provider per injection, parent setters first.
   */
  @Override
  public void injectMembers(UserProfileEmploymentInterestActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectMoshi(instance, moshiProvider2.get());
  }

  /**
   * Assigns the field directly, so moshi must not be private in the activity.
   */
  public static void injectMoshi(UserProfileEmploymentInterestActivity instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
