/*
 * Builds FriendsViewModel for the injection graph from six providers: five friend-list use cases
 * and the SegmentAnalytics reporter. The factory only stores the providers; nothing is resolved
 * until get, which asks each provider for an instance and hands all six to newInstance, returning
 * a new view model per call. create and the public constructor store the same providers, and
 * newInstance also serves callers that already hold the dependencies.
 */
package com.landevo.feature.referral.friends;

import com.landevo.reporting.SegmentAnalytics;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsViewModel_Factory implements Factory<FriendsViewModel> {
  // One provider per FriendsViewModel constructor parameter, kept in that constructor's order;
  // whether a provider returns a new or a shared instance depends on how its binding is scoped.
  private final Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider;

  private final Provider<UpdateListOnFilterSelectionSyncUseCase> updateListOnFilterSelectionSyncUseCaseProvider;

  private final Provider<ResortListItemsIfNeededOnResumeSyncUseCase> resortListItemsIfNeededOnResumeSyncUseCaseProvider;

  private final Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider;

  private final Provider<RemindFirstJobAsyncUseCase> remindFirstJobAsyncUseCaseProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  public FriendsViewModel_Factory(
      Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider,
      Provider<UpdateListOnFilterSelectionSyncUseCase> updateListOnFilterSelectionSyncUseCaseProvider,
      Provider<ResortListItemsIfNeededOnResumeSyncUseCase> resortListItemsIfNeededOnResumeSyncUseCaseProvider,
      Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider,
      Provider<RemindFirstJobAsyncUseCase> remindFirstJobAsyncUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    this.initializeFriendsListAndFiltersAsyncUseCaseProvider = initializeFriendsListAndFiltersAsyncUseCaseProvider;
    this.updateListOnFilterSelectionSyncUseCaseProvider = updateListOnFilterSelectionSyncUseCaseProvider;
    this.resortListItemsIfNeededOnResumeSyncUseCaseProvider = resortListItemsIfNeededOnResumeSyncUseCaseProvider;
    this.addInvitedFriendsAsyncUseCaseProvider = addInvitedFriendsAsyncUseCaseProvider;
    this.remindFirstJobAsyncUseCaseProvider = remindFirstJobAsyncUseCaseProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
  }

  // Java evaluates arguments left to right, so the providers are called in field order, and one
  // that throws stops the call before the view model is constructed.
  @Override
  public FriendsViewModel get() {
    return newInstance(initializeFriendsListAndFiltersAsyncUseCaseProvider.get(), updateListOnFilterSelectionSyncUseCaseProvider.get(), resortListItemsIfNeededOnResumeSyncUseCaseProvider.get(), addInvitedFriendsAsyncUseCaseProvider.get(), remindFirstJobAsyncUseCaseProvider.get(), segmentAnalyticsProvider.get());
  }

  // Static entry point equivalent to the constructor, taking the providers in the same order.
  public static FriendsViewModel_Factory create(
      Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider,
      Provider<UpdateListOnFilterSelectionSyncUseCase> updateListOnFilterSelectionSyncUseCaseProvider,
      Provider<ResortListItemsIfNeededOnResumeSyncUseCase> resortListItemsIfNeededOnResumeSyncUseCaseProvider,
      Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider,
      Provider<RemindFirstJobAsyncUseCase> remindFirstJobAsyncUseCaseProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider) {
    return new FriendsViewModel_Factory(initializeFriendsListAndFiltersAsyncUseCaseProvider, updateListOnFilterSelectionSyncUseCaseProvider, resortListItemsIfNeededOnResumeSyncUseCaseProvider, addInvitedFriendsAsyncUseCaseProvider, remindFirstJobAsyncUseCaseProvider, segmentAnalyticsProvider);
  }

  // Passes its parameters straight to the FriendsViewModel constructor in this order, so adding or
  // reordering a dependency there means changing this signature, get, create and the constructor
  // together.
  public static FriendsViewModel newInstance(
      InitializeFriendsListAndFiltersAsyncUseCase initializeFriendsListAndFiltersAsyncUseCase,
      UpdateListOnFilterSelectionSyncUseCase updateListOnFilterSelectionSyncUseCase,
      ResortListItemsIfNeededOnResumeSyncUseCase resortListItemsIfNeededOnResumeSyncUseCase,
      AddInvitedFriendsAsyncUseCase addInvitedFriendsAsyncUseCase,
      RemindFirstJobAsyncUseCase remindFirstJobAsyncUseCase, SegmentAnalytics segmentAnalytics) {
    return new FriendsViewModel(initializeFriendsListAndFiltersAsyncUseCase, updateListOnFilterSelectionSyncUseCase, resortListItemsIfNeededOnResumeSyncUseCase, addInvitedFriendsAsyncUseCase, remindFirstJobAsyncUseCase, segmentAnalytics);
  }
}
