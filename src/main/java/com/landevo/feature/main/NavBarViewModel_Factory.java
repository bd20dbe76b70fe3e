/*
 * Builds a NavBarViewModel from six dependencies. The factory holds one provider per dependency
 * and, on each get(), pulls a value from each and passes them to newInstance, which calls the view
 * model's constructor. newInstance can also be called directly with ready values, and create wraps
 * the constructor so callers can build the factory without new.
 */
package com.landevo.feature.main;

import android.content.Context;

import com.landevo.common.ResourceResolver;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.GlobalConfigRepository;
import com.landevo.repository.UserRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NavBarViewModel_Factory implements Factory<NavBarViewModel> {
  // Providers are kept rather than values, so nothing is fetched at construction and each get()
  // reads them afresh.
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<GlobalConfigRepository> globalConfigRepositoryProvider;

  private final Provider<Context> contextProvider;

  private final Provider<InternalApi> internalApiProvider;

  public NavBarViewModel_Factory(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Context> contextProvider, Provider<InternalApi> internalApiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.globalConfigRepositoryProvider = globalConfigRepositoryProvider;
    this.contextProvider = contextProvider;
    this.internalApiProvider = internalApiProvider;
  }

  @Override
  public NavBarViewModel get() {
    // Providers are read in the constructor's parameter order: analytics, resource resolver, user
    // repository, global config, context, internal API. Every call builds a new view model.
    return newInstance(segmentAnalyticsProvider.get(), resourceResolverProvider.get(), userRepositoryProvider.get(), globalConfigRepositoryProvider.get(), contextProvider.get(), internalApiProvider.get());
  }

  // Static shortcut for the constructor, taking the same providers.
  public static NavBarViewModel_Factory create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<GlobalConfigRepository> globalConfigRepositoryProvider,
      Provider<Context> contextProvider, Provider<InternalApi> internalApiProvider) {
    return new NavBarViewModel_Factory(segmentAnalyticsProvider, resourceResolverProvider, userRepositoryProvider, globalConfigRepositoryProvider, contextProvider, internalApiProvider);
  }

  // Argument order here must match NavBarViewModel's constructor. No null checks are made.
  public static NavBarViewModel newInstance(SegmentAnalytics segmentAnalytics,
      ResourceResolver resourceResolver, UserRepository userRepository,
      GlobalConfigRepository globalConfigRepository, Context context, InternalApi internalApi) {
    return new NavBarViewModel(segmentAnalytics, resourceResolver, userRepository, globalConfigRepository, context, internalApi);
  }
}
