/*
 * Fills a SurveyMonkeyActivity's injected fields from six providers that the injector holds for
 * its whole lifetime. injectMembers first sets the five fields handled by
 * NavigationBarActivity_MembersInjector (user repository, Moshi manager, Moshi, internal API and
 * analytics). It then sets segmentAnalytics through this class's own injectSegmentAnalytics. Each
 * injection calls get once on every provider.
 */
package com.landevo.activities;

import com.squareup.moshi.Moshi;
import com.landevo.managers.MoshiManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SurveyMonkeyActivity_MembersInjector implements MembersInjector<SurveyMonkeyActivity> {
  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<MoshiManager> moshiManagerProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Separate provider for the field written by this class's injectSegmentAnalytics; it shares only
   * its type with segmentAnalyticsProvider.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public SurveyMonkeyActivity_MembersInjector(Provider<UserRepository> userRepositoryProvider,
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
   * Takes the providers in the same order as the constructor; both SegmentAnalytics providers have
   * the same type, so swapping them would not be caught at compile time.
   */
  public static MembersInjector<SurveyMonkeyActivity> create(
      Provider<UserRepository> userRepositoryProvider,
      Provider<MoshiManager> moshiManagerProvider, Provider<Moshi> moshiProvider,
      Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new SurveyMonkeyActivity_MembersInjector(userRepositoryProvider, moshiManagerProvider, moshiProvider, internalApiProvider, segmentAnalyticsProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(SurveyMonkeyActivity instance) {
    NavigationBarActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshiManager(instance, moshiManagerProvider.get());
    NavigationBarActivity_MembersInjector.injectMoshi(instance, moshiProvider.get());
    NavigationBarActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    NavigationBarActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    // Uses the second provider, so if the providers are not scoped to a single instance, this
    // field and the one set just above can receive different SegmentAnalytics objects.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  /**
   * Public and static, so other injectors can set this field directly, the same way this class
   * reuses NavigationBarActivity_MembersInjector's methods.
   */
  public static void injectSegmentAnalytics(SurveyMonkeyActivity instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
