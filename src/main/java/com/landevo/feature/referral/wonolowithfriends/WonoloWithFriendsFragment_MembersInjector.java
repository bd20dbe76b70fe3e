/*
 * Fills a WonoloWithFriendsFragment's injected fields from three providers. injectMembers runs in
 * a fixed order. First BaseFragment_MembersInjector sets the base class's analytics field, then
 * this class's own segmentAnalytics field is set from a second, separate provider, then
 * runtimeBehavior is set. The static inject methods each assign one field and can be called
 * directly without a provider.
 */
package com.landevo.feature.referral.wonolowithfriends;

import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.fragments.BaseFragment_MembersInjector;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WonoloWithFriendsFragment_MembersInjector implements MembersInjector<WonoloWithFriendsFragment> {
  /**
   * Feeds the base fragment's analytics through BaseFragment_MembersInjector, not through this
   * class's own field.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  /**
   * Kept apart from segmentAnalyticsProvider and resolved separately, so each field gets its own
   * get() result.
   */
  private final Provider<SegmentAnalytics> analyticsProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  public WonoloWithFriendsFragment_MembersInjector(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> analyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.analyticsProvider = analyticsProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
  }

  public static MembersInjector<WonoloWithFriendsFragment> create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<SegmentAnalytics> analyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    return new WonoloWithFriendsFragment_MembersInjector(segmentAnalyticsProvider, analyticsProvider, runtimeBehaviorProvider);
  }

  @Override
  public void injectMembers(WonoloWithFriendsFragment instance) {
    // The base class's field is filled before the subclass's fields, and each provider's get() is
    // called once per injection.
    BaseFragment_MembersInjector.injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectSegmentAnalytics(instance, analyticsProvider.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
  }

  public static void injectSegmentAnalytics(WonoloWithFriendsFragment instance,
      SegmentAnalytics segmentAnalytics) {
    // Writes the field directly, so the field cannot be private and must be reachable from this
    // package.
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectRuntimeBehavior(WonoloWithFriendsFragment instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }
}
