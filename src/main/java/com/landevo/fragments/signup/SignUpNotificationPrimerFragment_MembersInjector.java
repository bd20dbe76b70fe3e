/*
 * Dagger members injector for SignUpNotificationPrimerFragment that fills three fields,
 * internalApi, segmentAnalytics and runtimeBehavior, each from its own provider. The constructor
 * stores the three providers; injectMembers then calls get() on each and passes the result to a
 * matching static setter. The public static setters let other code assign any single field without
 * going through the providers.
 */
package com.landevo.fragments.signup;

import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SignUpNotificationPrimerFragment_MembersInjector implements MembersInjector<SignUpNotificationPrimerFragment> {
  /**
   * Each provider is held unchanged and asked for an instance only when injectMembers runs.
   */
  private final Provider<InternalApi> internalApiProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  /**
   * Argument order matches the field order; create passes them in the same order.
   */
  public SignUpNotificationPrimerFragment_MembersInjector(Provider<InternalApi> internalApiProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    this.internalApiProvider = internalApiProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
  }

  public static MembersInjector<SignUpNotificationPrimerFragment> create(
      Provider<InternalApi> internalApiProvider, Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider) {
    return new SignUpNotificationPrimerFragment_MembersInjector(internalApiProvider, segmentAnalyticsProvider, runtimeBehaviorProvider);
  }

  @Override
  public void injectMembers(SignUpNotificationPrimerFragment instance) {
    // Fields are assigned in the order internalApi, segmentAnalytics, runtimeBehavior, and each
    // get() happens just before its assignment, so a provider failing partway leaves the earlier
    // fields already set.
    injectInternalApi(instance, internalApiProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectRuntimeBehavior(instance, runtimeBehaviorProvider.get());
  }

  public static void injectInternalApi(SignUpNotificationPrimerFragment instance,
      InternalApi internalApi) {
    // All three setters write package-visible fields of the fragment directly.
    instance.internalApi = internalApi;
  }

  public static void injectSegmentAnalytics(SignUpNotificationPrimerFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectRuntimeBehavior(SignUpNotificationPrimerFragment instance,
      RuntimeBehavior runtimeBehavior) {
    instance.runtimeBehavior = runtimeBehavior;
  }
}
