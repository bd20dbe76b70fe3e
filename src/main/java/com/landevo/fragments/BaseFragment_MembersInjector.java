/*
 * Fills BaseFragment's analytics field from a Provider. The constructor or create keeps the
 * provider, and injectMembers fetches one value from it and hands it to the static setter. The
 * setter is public and static, so injectors for subclasses can reuse it to fill the inherited
 * field.
 */
package com.landevo.fragments;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;
import dagger.internal.DaggerGenerated;
import dagger.internal.InjectedFieldSignature;
import dagger.internal.QualifierMetadata;

import javax.inject.Provider;

@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast"
})
public final class BaseFragment_MembersInjector implements MembersInjector<BaseFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public BaseFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<BaseFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new BaseFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(BaseFragment instance) {
    // Calls get on every injection, so whether fragments share one analytics object depends on the
    // provider.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  @InjectedFieldSignature("com.landevo.fragments.BaseFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(BaseFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
