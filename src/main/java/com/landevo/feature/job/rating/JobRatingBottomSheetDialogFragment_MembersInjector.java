package com.landevo.feature.job.rating;

import com.landevo.network.InternalApi;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.viewmodels.StarPowerRepository;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class JobRatingBottomSheetDialogFragment_MembersInjector implements MembersInjector<JobRatingBottomSheetDialogFragment> {
  private final Provider<StarPowerRepository> starPowerRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<InternalApi> internalApiProvider;

  public JobRatingBottomSheetDialogFragment_MembersInjector(
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider) {
    this.starPowerRepositoryProvider = starPowerRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.internalApiProvider = internalApiProvider;
  }

  public static MembersInjector<JobRatingBottomSheetDialogFragment> create(
      Provider<StarPowerRepository> starPowerRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<InternalApi> internalApiProvider) {
    return new JobRatingBottomSheetDialogFragment_MembersInjector(starPowerRepositoryProvider, segmentAnalyticsProvider, internalApiProvider);
  }

  @Override
  public void injectMembers(JobRatingBottomSheetDialogFragment instance) {
    injectStarPowerRepository(instance, starPowerRepositoryProvider.get());
    injectSegmentAnalytics(instance, segmentAnalyticsProvider.get());
    injectInternalApi(instance, internalApiProvider.get());
  }

  public static void injectStarPowerRepository(JobRatingBottomSheetDialogFragment instance,
      StarPowerRepository starPowerRepository) {
    instance.starPowerRepository = starPowerRepository;
  }

  public static void injectSegmentAnalytics(JobRatingBottomSheetDialogFragment instance,
      SegmentAnalytics segmentAnalytics) {
    instance.segmentAnalytics = segmentAnalytics;
  }

  public static void injectInternalApi(JobRatingBottomSheetDialogFragment instance,
      InternalApi internalApi) {
    instance.internalApi = internalApi;
  }
}
