/*
 * Builds TaxInfoViewModel instances for dependency injection. The constructor and create both just
 * store four providers. Each get call asks every provider for one value, in the order internal
 * API, file download handler, resource resolver, analytics, and passes those values to
 * newInstance, which calls the view model constructor. newInstance can also be called directly
 * with ready-made dependencies, without any providers.
 */
package com.landevo.feature.account.tax;

import com.landevo.common.FileDownloadHandler;
import com.landevo.common.ResourceResolver;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TaxInfoViewModel_Factory implements Factory<TaxInfoViewModel> {
  /**
   * Providers are kept instead of values, so dependencies are resolved only when get runs. Whether
   * a provider hands back a shared object or a new one depends on the binding behind it.
   */
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<FileDownloadHandler> fileDownloadHandlerProvider;

  private final Provider<ResourceResolver> resourceResolverProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public TaxInfoViewModel_Factory(Provider<InternalApi> internalApiProvider,
      Provider<FileDownloadHandler> fileDownloadHandlerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.internalApiProvider = internalApiProvider;
    this.fileDownloadHandlerProvider = fileDownloadHandlerProvider;
    this.resourceResolverProvider = resourceResolverProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public TaxInfoViewModel get() {
    // Returns a new TaxInfoViewModel on every call, because the factory keeps no instance of its
    // own.
    return newInstance(internalApiProvider.get(), fileDownloadHandlerProvider.get(), resourceResolverProvider.get(), segmentAnalyticsProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same four providers in the same order.
   */
  public static TaxInfoViewModel_Factory create(
      Provider<InternalApi> internalApiProvider,
      Provider<FileDownloadHandler> fileDownloadHandlerProvider,
      Provider<ResourceResolver> resourceResolverProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new TaxInfoViewModel_Factory(internalApiProvider, fileDownloadHandlerProvider, resourceResolverProvider, segmentAnalyticsProvider);
  }

  /**
   * Arguments are matched to the TaxInfoViewModel constructor by position. All four types differ,
   * so a wrong order fails to compile.
   */
  public static TaxInfoViewModel newInstance(InternalApi internalApi,
      FileDownloadHandler fileDownloadHandler, ResourceResolver resourceResolver,
      SegmentAnalytics segmentAnalytics) {
    return new TaxInfoViewModel(internalApi, fileDownloadHandler, resourceResolver, segmentAnalytics);
  }
}
