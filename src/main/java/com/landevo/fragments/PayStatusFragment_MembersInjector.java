/*
 * Fills a PayStatusFragment's injected fields from four Dagger providers. injectMembers first sets
 * the base class's SegmentAnalytics field through BaseFragment_MembersInjector. It then sets the
 * fragment's own internalApi, moshi and segmentAnalytics fields, each from its own provider's
 * get(). The static inject methods each write one field and can also be called on their own.
 */
package com.landevo.fragments;

import com.squareup.moshi.Moshi;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

@SuppressWarnings("all")
public final class PayStatusFragment_MembersInjector implements MembersInjector<PayStatusFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  private final Provider<Moshi> moshiProvider;

  /**
   * This second SegmentAnalytics provider feeds the fragment's own field; the first feeds the base
   * class field.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public PayStatusFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider, Provider<Moshi> moshiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
    this.moshiProvider = moshiProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<PayStatusFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<InternalApi> internalApiProvider,
      Provider<Moshi> moshiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new PayStatusFragment_MembersInjector(segmentAnalyticsProvider, internalApiProvider, moshiProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(PayStatusFragment instance) {
    // The base class field is set first, then the subclass fields in declaration order.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
    injectMoshi(instance, moshiProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.PayStatusFragment.internalApi")
  public static void injectInternalApi(PayStatusFragment instance, InternalApi internalApi) {
    // Writes the field directly from another class, so the field must not be private.
    instance.internalApi = internalApi;
  }

  @InjectedFieldSignature("com.landevo.fragments.PayStatusFragment.moshi")
  public static void injectMoshi(PayStatusFragment instance, Moshi moshi) {
    instance.moshi = moshi;
  }

  @InjectedFieldSignature("com.landevo.fragments.PayStatusFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(PayStatusFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
