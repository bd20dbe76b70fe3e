/*
 * Fills a NavBarMainActivity's fields from six providers, which are stored at construction and
 * asked for values on each injectMembers call. The first three values go through the base
 * activity's injector. The last three are set directly by the static helpers here, which can also
 * be called on their own to set a single field.
 */
package com.landevo.feature.main;

import com.landevo.api.APIClient;
import com.landevo.base.WonoloBaseActivity_MembersInjector;
import com.landevo.managers.MyJobsManager;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.viewmodels.StarPowerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavBarMainActivity_MembersInjector implements MembersInjector<NavBarMainActivity> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<StarPowerRepository> starPowerRepositoryProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<APIClient> apiClientProvider;

  public NavBarMainActivity_MembersInjector(Provider<InternalApi> internalApiProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<MyJobsManager> myJobsManagerProvider, Provider<APIClient> apiClientProvider) {
    this.internalApiProvider = internalApiProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.starPowerRepositoryProvider = starPowerRepositoryProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.apiClientProvider = apiClientProvider;
  }

  // Static entry point that wraps the constructor, taking the same six providers in the same
  // order.
  public static MembersInjector<NavBarMainActivity> create(
      Provider<InternalApi> internalApiProvider, Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<MyJobsManager> myJobsManagerProvider, Provider<APIClient> apiClientProvider) {
    return new NavBarMainActivity_MembersInjector(internalApiProvider, userRepositoryProvider, segmentAnalyticsProvider, starPowerRepositoryProvider, myJobsManagerProvider, apiClientProvider);
  }

  @Override
  public void injectMembers(NavBarMainActivity instance) {
    // Base-class fields are set first, then the subclass's own fields. Each get() is made here, so
    // a provider that creates new objects gives each injection its own instance.
    WonoloBaseActivity_MembersInjector.injectInternalApi(instance, internalApiProvider.get());
    WonoloBaseActivity_MembersInjector.injectUserRepository(instance, userRepositoryProvider.get());
    WonoloBaseActivity_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectStarPowerRepository(instance, starPowerRepositoryProvider.get());
    injectMyJobsManager(instance, myJobsManagerProvider.get());
    injectApiClient(instance, apiClientProvider.get());
  }

  // Assigns the field directly, so starPowerRepository must stay visible within this package for
  // this to compile.
  public static void injectStarPowerRepository(NavBarMainActivity instance,
      StarPowerRepository starPowerRepository) {
    instance.starPowerRepository = starPowerRepository;
  }

  public static void injectMyJobsManager(NavBarMainActivity instance, MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }

  // Same direct assignment for apiClient. No null check is made, so a null argument leaves the
  // field null.
  public static void injectApiClient(NavBarMainActivity instance, APIClient apiClient) {
    instance.apiClient = apiClient;
  }
}
