/*
 * Dagger members injector for QuizLandingFragment: a single SegmentAnalytics provider is stored,
 * and injectMembers pulls an instance from it and writes it into the fragment's segmentAnalytics
 * field through the static setter.
 */
package com.landevo.fragments.takequiz;

import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class QuizLandingFragment_MembersInjector implements MembersInjector<QuizLandingFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public QuizLandingFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  public static MembersInjector<QuizLandingFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new QuizLandingFragment_MembersInjector(segmentAnalyticsProvider);
  }

  @Override
  public void injectMembers(QuizLandingFragment instance) {
    // get() is called on each injection, so the provider's scope governs sharing.
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
  }

  public static void injectSegmentAnalytics(QuizLandingFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Direct write into a package-visible field.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
