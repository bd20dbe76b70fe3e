/*
 * Builds FindWorkSearchViewModel for Dagger from seven providers: four search use cases,
 * SegmentAnalytics, RuntimeBehavior and a Scheduler. Several of those use cases come from the
 * other factories here: GetSelectedResultDetailsUseCase and GetSubmittedAddressDetailsUseCase each
 * need an AddLocationToHistoryUseCase, and SearchLocationAsyncUseCase needs a
 * GetInitialListAsyncUseCase. Asking this factory for a view model can therefore walk that whole
 * chain. The constructor only stores providers. Objects are resolved only when get() runs.
 */
package com.landevo.feature.findwork.search;

import com.landevo.common.flag.RuntimeBehavior;
import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import io.reactivex.rxjava3.core.Scheduler;

import javax.inject.Provider;

public final class FindWorkSearchViewModel_Factory implements Factory<FindWorkSearchViewModel> {
  /**
   * Each field is held as a Provider rather than a value, so nothing is created until get() and
   * each get() can draw fresh dependencies.
   */
  private final Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider;

  private final Provider<SearchLocationAsyncUseCase> searchLocationAsyncUseCaseProvider;

  private final Provider<GetSelectedResultDetailsUseCase> getSelectedResultDetailsUseCaseProvider;

  private final Provider<GetSubmittedAddressDetailsUseCase> getSubmittedAddressDetailsUseCaseProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<RuntimeBehavior> runtimeBehaviorProvider;

  /**
   * Typed only as Scheduler. The view model receives whatever Scheduler this provider yields and
   * has no way of telling which one it was given.
   */
  private final Provider<Scheduler> debounceSchedulerProvider;

  /**
   * Parameter order is fixed and matches create() and newInstance(). Swapping two providers of the
   * same type would still compile but would pass the wrong object.
   */
  public FindWorkSearchViewModel_Factory(
      Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider,
      Provider<SearchLocationAsyncUseCase> searchLocationAsyncUseCaseProvider,
      Provider<GetSelectedResultDetailsUseCase> getSelectedResultDetailsUseCaseProvider,
      Provider<GetSubmittedAddressDetailsUseCase> getSubmittedAddressDetailsUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<Scheduler> debounceSchedulerProvider) {
    this.getInitialListAsyncUseCaseProvider = getInitialListAsyncUseCaseProvider;
    this.searchLocationAsyncUseCaseProvider = searchLocationAsyncUseCaseProvider;
    this.getSelectedResultDetailsUseCaseProvider = getSelectedResultDetailsUseCaseProvider;
    this.getSubmittedAddressDetailsUseCaseProvider = getSubmittedAddressDetailsUseCaseProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.runtimeBehaviorProvider = runtimeBehaviorProvider;
    this.debounceSchedulerProvider = debounceSchedulerProvider;
  }

  @Override
  public FindWorkSearchViewModel get() {
    // Resolves all seven providers in declaration order, then constructs the view model. If any
    // provider throws, no view model is built, and providers already called are not undone.
    return newInstance(getInitialListAsyncUseCaseProvider.get(), searchLocationAsyncUseCaseProvider.get(), getSelectedResultDetailsUseCaseProvider.get(), getSubmittedAddressDetailsUseCaseProvider.get(), segmentAnalyticsProvider.get(), runtimeBehaviorProvider.get(), debounceSchedulerProvider.get());
  }

  /**
   * Equivalent to calling the constructor, with the same argument order.
   */
  public static FindWorkSearchViewModel_Factory create(
      Provider<GetInitialListAsyncUseCase> getInitialListAsyncUseCaseProvider,
      Provider<SearchLocationAsyncUseCase> searchLocationAsyncUseCaseProvider,
      Provider<GetSelectedResultDetailsUseCase> getSelectedResultDetailsUseCaseProvider,
      Provider<GetSubmittedAddressDetailsUseCase> getSubmittedAddressDetailsUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider,
      Provider<RuntimeBehavior> runtimeBehaviorProvider,
      Provider<Scheduler> debounceSchedulerProvider) {
    return new FindWorkSearchViewModel_Factory(getInitialListAsyncUseCaseProvider, searchLocationAsyncUseCaseProvider, getSelectedResultDetailsUseCaseProvider, getSubmittedAddressDetailsUseCaseProvider, segmentAnalyticsProvider, runtimeBehaviorProvider, debounceSchedulerProvider);
  }

  /**
   * Builds the view model from ready objects. Its argument order must match the
   * FindWorkSearchViewModel constructor exactly.
   */
  public static FindWorkSearchViewModel newInstance(
      GetInitialListAsyncUseCase getInitialListAsyncUseCase,
      SearchLocationAsyncUseCase searchLocationAsyncUseCase,
      GetSelectedResultDetailsUseCase getSelectedResultDetailsUseCase,
      GetSubmittedAddressDetailsUseCase getSubmittedAddressDetailsUseCase,
      SegmentAnalytics segmentAnalytics, RuntimeBehavior runtimeBehavior,
      Scheduler debounceScheduler) {
    return new FindWorkSearchViewModel(getInitialListAsyncUseCase, searchLocationAsyncUseCase, getSelectedResultDetailsUseCase, getSubmittedAddressDetailsUseCase, segmentAnalytics, runtimeBehavior, debounceScheduler);
  }
}
