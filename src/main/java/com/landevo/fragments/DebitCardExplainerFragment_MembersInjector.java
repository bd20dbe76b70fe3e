/*
 * Fills two analytics fields of a DebitCardExplainerFragment, each from its own Provider: the one
 * inherited from BaseFragment and one the subclass declares under the same name. injectMembers
 * sets the inherited field through BaseFragment's public static setter, then the subclass field
 * through the local setter. It fetches a separate value from each provider.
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
public final class DebitCardExplainerFragment_MembersInjector implements MembersInjector<DebitCardExplainerFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public DebitCardExplainerFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<DebitCardExplainerFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new DebitCardExplainerFragment_MembersInjector(segmentAnalyticsProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(DebitCardExplainerFragment instance) {
    // The base class's field is set first, so superclass members are filled before the subclass's.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  // The signature string names the field declared in DebitCardExplainerFragment itself, separate
  // from the BaseFragment field set just before.
  @InjectedFieldSignature("com.landevo.fragments.DebitCardExplainerFragment.segmentAnalytics")
  public static void injectSegmentAnalytics(DebitCardExplainerFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }
}
