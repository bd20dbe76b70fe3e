/*
 * Fills the injected fields of an existing FindWorkFragment. The analytics field is written
 * through BaseFragment_MembersInjector's static setter, and the map manager and jobs manager go
 * through this class's own setters. Each injectMembers call queries every provider once, in
 * declaration order.
 */
package com.landevo.feature.findwork;

import com.landevo.feature.findwork.view.FindWorkMapManager;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.managers.MyJobsManager;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FindWorkFragment_MembersInjector implements MembersInjector<FindWorkFragment> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<FindWorkMapManager> findWorkMapManagerProvider;

  private final Provider<MyJobsManager> myJobsManagerProvider;

  public FindWorkFragment_MembersInjector(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<FindWorkMapManager> findWorkMapManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.findWorkMapManagerProvider = findWorkMapManagerProvider;
    this.myJobsManagerProvider = myJobsManagerProvider;
  }

  public static MembersInjector<FindWorkFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<FindWorkMapManager> findWorkMapManagerProvider,
      Provider<MyJobsManager> myJobsManagerProvider) {
    return new FindWorkFragment_MembersInjector(segmentAnalyticsProvider, findWorkMapManagerProvider, myJobsManagerProvider);
  }

  @Override
  public void injectMembers(FindWorkFragment instance) {
    // The analytics setter belongs to BaseFragment_MembersInjector and accepts this fragment, so
    // this fragment shares that assignment with any other injector that calls the same setter.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectFindWorkMapManager(instance, findWorkMapManagerProvider.get());
    injectMyJobsManager(instance, myJobsManagerProvider.get());
  }

  /**
   * Static, so it can be called with a ready value and no provider, as the base setter above is.
   */
  public static void injectFindWorkMapManager(FindWorkFragment instance,
      FindWorkMapManager findWorkMapManager) {
    instance.findWorkMapManager = findWorkMapManager;
  }

  public static void injectMyJobsManager(FindWorkFragment instance, MyJobsManager myJobsManager) {
    instance.myJobsManager = myJobsManager;
  }
}
