/*
 * Builds ResolveCurrentJobAcceptanceStepUseCaseSync from a
 * GetTimeConfirmationJobAcceptanceStepUseCaseSync provider and a SegmentAnalytics provider. create
 * stores both. get resolves them in that order and calls newInstance, which forwards them to the
 * constructor.
 */
package com.landevo.feature.job.acceptance.usecase;

import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ResolveCurrentJobAcceptanceStepUseCaseSync_Factory implements Factory<ResolveCurrentJobAcceptanceStepUseCaseSync> {
  /**
   * Supplies the time-confirmation step use case, the first constructor argument.
   */
  private final Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;

  /**
   * Supplies SegmentAnalytics, the second constructor argument, drawn from the same provider type
   * the fragments' injectors use.
   */
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public ResolveCurrentJobAcceptanceStepUseCaseSync_Factory(
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider = getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  @Override
  public ResolveCurrentJobAcceptanceStepUseCaseSync get() {
    // Both providers are resolved on every call, so each get returns a new resolver, sharing
    // analytics only if the provider hands back one instance.
    return newInstance(getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider.get(), segmentAnalyticsProvider.get());
  }

  public static ResolveCurrentJobAcceptanceStepUseCaseSync_Factory create(
      Provider<GetTimeConfirmationJobAcceptanceStepUseCaseSync> getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new ResolveCurrentJobAcceptanceStepUseCaseSync_Factory(getTimeConfirmationJobAcceptanceStepUseCaseSyncProvider, segmentAnalyticsProvider);
  }

  /**
   * Direct construction path for callers that already hold both dependencies; the distinct types
   * keep swapped arguments from compiling.
   */
  public static ResolveCurrentJobAcceptanceStepUseCaseSync newInstance(
      GetTimeConfirmationJobAcceptanceStepUseCaseSync getTimeConfirmationJobAcceptanceStepUseCaseSync,
      SegmentAnalytics segmentAnalytics) {
    return new ResolveCurrentJobAcceptanceStepUseCaseSync(getTimeConfirmationJobAcceptanceStepUseCaseSync, segmentAnalytics);
  }
}
