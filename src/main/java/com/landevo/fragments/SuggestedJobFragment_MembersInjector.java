/*
 * Fills the injected fields of a SuggestedJobFragment from three providers stored at construction.
 * injectMembers gets a SegmentAnalytics value for the base-class setter, then assigns internalApi
 * and moshi through the static setters, which only write the fields.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class SuggestedJobFragment_MembersInjector implements MembersInjector<SuggestedJobFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<Moshi> moshiProvider;

  public SuggestedJobFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider, Provider<Moshi> moshiProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
    this.moshiProvider = moshiProvider;
  }

  public static MembersInjector<SuggestedJobFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<InternalApi> internalApiProvider,
      Provider<Moshi> moshiProvider) {
    return new SuggestedJobFragment_MembersInjector(segmentAnalyticsProvider, internalApiProvider, moshiProvider);
  }

  @Override
  public void injectMembers(SuggestedJobFragment instance) {
    // Values are taken from the providers at each injection, base class first and then the
    // fragment's own fields. internalApi and moshi must be set before showSuggestedJob runs, since
    // it uses both.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectMoshi(instance, moshiProvider.get());
  }

  // Static, so a field can be set without an injector; it assigns the value exactly as given.
  public static void injectInternalApi(SuggestedJobFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectMoshi(SuggestedJobFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }
}
