/*
 * Injects FilterJobFragment's dependencies from two providers. Each injectMembers call sets one
 * analytics object through the base fragment's injector, then assigns one InternalApi with
 * injectInternalApi.
 */
package com.landevo.fragments;

import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class FilterJobFragment_MembersInjector implements MembersInjector<FilterJobFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  public FilterJobFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
  }

  public static MembersInjector<FilterJobFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider) {
    return new FilterJobFragment_MembersInjector(segmentAnalyticsProvider, internalApiProvider);
  }

  @Override
  public void injectMembers(FilterJobFragment instance) {
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.FilterJobFragment.internalApi")
  public static void injectInternalApi(FilterJobFragment instance, InternalApi internalApi) {
    // Writes the field directly, so internalApi must stay non-private for this class to compile.
    instance.internalApi = internalApi;
  }
}
