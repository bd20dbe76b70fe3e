/*
 * Builds JobDetailsAnalyticsUseCase objects from four providers: the SegmentAnalytics sink and
 * three segment helper use cases. The constructor and create only store the providers. Each get()
 * resolves all four in order and passes them to newInstance, which calls the use case constructor
 * with the same order. A caller that already holds the four dependencies can use newInstance
 * directly.
 */
package com.landevo.feature.job.detail;

import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class JobDetailsAnalyticsUseCase_Factory implements Factory<JobDetailsAnalyticsUseCase> {
  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<AddSegmentJobIdToEventDataUseCase> addSegmentJobIdToEventDataUseCaseProvider;

  /**
   * The same GetSegmentSourceUseCase type is also injected straight into JobDetailViewModel.
   * Whether both receive one shared object is decided by the provider passed in, not here.
   */
  private final Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider;

  private final Provider<GetSegmentRequiredBadgesStringUseCase> getSegmentRequiredBadgesStringUseCaseProvider;

  public JobDetailsAnalyticsUseCase_Factory(Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<AddSegmentJobIdToEventDataUseCase> addSegmentJobIdToEventDataUseCaseProvider,
      Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider,
      Provider<GetSegmentRequiredBadgesStringUseCase> getSegmentRequiredBadgesStringUseCaseProvider) {
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.addSegmentJobIdToEventDataUseCaseProvider = addSegmentJobIdToEventDataUseCaseProvider;
    this.getSegmentSourceUseCaseProvider = getSegmentSourceUseCaseProvider;
    this.getSegmentRequiredBadgesStringUseCaseProvider = getSegmentRequiredBadgesStringUseCaseProvider;
  }

  @Override
  public JobDetailsAnalyticsUseCase get() {
    // A new use case is built on every call. Each of the four providers is resolved once per call,
    // in the order the constructor expects.
    return newInstance(segmentAnalyticsProvider.get(), addSegmentJobIdToEventDataUseCaseProvider.get(), getSegmentSourceUseCaseProvider.get(), getSegmentRequiredBadgesStringUseCaseProvider.get());
  }

  public static JobDetailsAnalyticsUseCase_Factory create(
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<AddSegmentJobIdToEventDataUseCase> addSegmentJobIdToEventDataUseCaseProvider,
      Provider<GetSegmentSourceUseCase> getSegmentSourceUseCaseProvider,
      Provider<GetSegmentRequiredBadgesStringUseCase> getSegmentRequiredBadgesStringUseCaseProvider) {
    return new JobDetailsAnalyticsUseCase_Factory(segmentAnalyticsProvider, addSegmentJobIdToEventDataUseCaseProvider, getSegmentSourceUseCaseProvider, getSegmentRequiredBadgesStringUseCaseProvider);
  }

  /**
   * Direct constructor call with no null checks. The argument order here is the contract that
   * get() relies on.
   */
  public static JobDetailsAnalyticsUseCase newInstance(SegmentAnalytics segmentAnalytics,
      AddSegmentJobIdToEventDataUseCase addSegmentJobIdToEventDataUseCase,
      GetSegmentSourceUseCase getSegmentSourceUseCase,
      GetSegmentRequiredBadgesStringUseCase getSegmentRequiredBadgesStringUseCase) {
    return new JobDetailsAnalyticsUseCase(segmentAnalytics, addSegmentJobIdToEventDataUseCase, getSegmentSourceUseCase, getSegmentRequiredBadgesStringUseCase);
  }
}
