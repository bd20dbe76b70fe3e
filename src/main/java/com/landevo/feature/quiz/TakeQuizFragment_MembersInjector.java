/*
 * Fills a TakeQuizFragment's three injected fields, the internal API, Moshi and analytics objects.
 * injectMembers pulls one value from each stored provider and assigns it through a matching public
 * static method. create and the constructor only store the providers, and nothing is resolved
 * until injectMembers runs.
 */
package com.landevo.feature.quiz;

import com.squareup.moshi.Moshi;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TakeQuizFragment_MembersInjector implements MembersInjector<TakeQuizFragment> {
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<Moshi> moshiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public TakeQuizFragment_MembersInjector(Provider<InternalApi> internalApiProvider,
      Provider<Moshi> moshiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.internalApiProvider = internalApiProvider;
    this.moshiProvider = moshiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<TakeQuizFragment> create(Provider<InternalApi> internalApiProvider,
      Provider<Moshi> moshiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new TakeQuizFragment_MembersInjector(internalApiProvider, moshiProvider, segmentAnalyticsProvider);
  }

  /**
   * Each call resolves all three providers afresh, so injecting a recreated fragment fetches new
   * objects wherever the bindings are unscoped.
   */
  @Override
  public void injectMembers(TakeQuizFragment instance) {
    injectInternalApi(instance, internalApiProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay non-private and visible from this package.
   */
  public static void injectInternalApi(TakeQuizFragment instance, InternalApi internalApi) {
    instance.internalApi = internalApi;
  }

  public static void injectMoshi(TakeQuizFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  public static void injectSegmentAnalytics(TakeQuizFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
