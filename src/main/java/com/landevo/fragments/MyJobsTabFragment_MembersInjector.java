/*
 * Fills MyJobsTabFragment's injected fields from dagger Providers. injectMembers first sets an
 * analytics instance through BaseFragment_MembersInjector, then the fragment's MyJobsManager, then
 * the SegmentAnalytics field this class declares itself. That is why there are two
 * SegmentAnalytics providers, each feeding a different injection call.
 */
package com.landevo.fragments;

import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MyJobsTabFragment_MembersInjector implements MembersInjector<MyJobsTabFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider2;

  public MyJobsTabFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
    this.segmentAnalyticsProvider2 = segmentAnalyticsProvider2;
  }

  public static MembersInjector<MyJobsTabFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<MyJobsManager> myJobsManagerProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider2) {
    return new MyJobsTabFragment_MembersInjector(segmentAnalyticsProvider, myJobsManagerProvider, segmentAnalyticsProvider2);
  }

  @Override
  public void injectMembers(MyJobsTabFragment instance) {
    // The BaseFragment injector is called before this class's own fields are set; each of the
    // three providers is queried once per injected instance.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectMyJobsManager(instance, myJobsManagerProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider2.get());
  }

  public static void injectMyJobsManager(MyJobsTabFragment instance, MyJobsManager myJobsManager) {
    // Assigns the package-visible field directly, which works because this class shares the
    // fragment's package.
    instance.myJobsManager = myJobsManager;
  }

  public static void injectSegmentAnalytics(MyJobsTabFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Sets the field declared in MyJobsTabFragment, separately from the value passed to
    // BaseFragment_MembersInjector above.
    instance.segmentAnalytics = segmentAnalytics;
  }
}
