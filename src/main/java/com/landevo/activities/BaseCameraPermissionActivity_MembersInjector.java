/*
 * Implements Dagger's MembersInjector for BaseCameraPermissionActivity. It holds six Providers,
 * and on each injectMembers call it takes a value from every one and writes it into the activity.
 * The first five values fill fields declared by NavigationBarActivity, through that class's static
 * inject methods. The sixth fills the activity's own segmentAnalytics field. The two
 * SegmentAnalytics providers are separate objects, so whether both fields receive the same
 * instance depends on how that type is bound.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseCameraPermissionActivity_MembersInjector implements MembersInjector<BaseCameraPermissionActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Feeds the subclass's own segmentAnalytics field, not the one NavigationBarActivity declares.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public BaseCameraPermissionActivity_MembersInjector(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.userRepositoryProvider = userRepositoryProvider;
    this.moshiManagerProvider = moshiManagerProvider;
    this.moshiProvider = moshiProvider;
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  /**
   * Same as calling the constructor; the providers are only stored here and are first asked for
   * values in injectMembers.
   */
  public static MembersInjector<BaseCameraPermissionActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new BaseCameraPermissionActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(BaseCameraPermissionActivity instance) {
    // Superclass fields are filled before the subclass's own field, one provider get per field per
    // injection.
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  /**
   * Assigns the field directly, so that field can't be private; a null argument is stored as
   * given.
   */
  public static void injectSegmentAnalytics(BaseCameraPermissionActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
