/*
 * Creates FriendsSearchViewModel for dependency injection. get pulls one
 * InitializeFriendsListAndFiltersAsyncUseCase and one FilterListItemsAsPerQuerySyncUseCase from
 * their Providers at call time and passes both to the view model constructor. create only wraps
 * the two Providers. newInstance is the plain constructor call that get relies on, and any caller
 * that already holds both use cases can call it directly.
 */
package com.landevo.feature.referral.friends.search;

import com.landevo.feature.referral.friends.FilterListItemsAsPerQuerySyncUseCase;
import com.landevo.feature.referral.friends.InitializeFriendsListAndFiltersAsyncUseCase;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class FriendsSearchViewModel_Factory implements Factory<FriendsSearchViewModel> {
  // The Providers are stored unresolved, so every get asks them again. Whether the same use case
  // object comes back depends on how each one is scoped.
  private final Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider;

  private final Provider<FilterListItemsAsPerQuerySyncUseCase> filterListItemsAsPerQuerySyncUseCaseProvider;

  public FriendsSearchViewModel_Factory(
      Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider,
      Provider<FilterListItemsAsPerQuerySyncUseCase> filterListItemsAsPerQuerySyncUseCaseProvider) {
    this.initializeFriendsListAndFiltersAsyncUseCaseProvider = initializeFriendsListAndFiltersAsyncUseCaseProvider;
    this.filterListItemsAsPerQuerySyncUseCaseProvider = filterListItemsAsPerQuerySyncUseCaseProvider;
  }

  @Override
  public FriendsSearchViewModel get() {
    // The argument order must match the FriendsSearchViewModel constructor: the initialize use
    // case comes first and the filter use case second.
    return newInstance(initializeFriendsListAndFiltersAsyncUseCaseProvider.get(), filterListItemsAsPerQuerySyncUseCaseProvider.get());
  }

  public static FriendsSearchViewModel_Factory create(
      Provider<InitializeFriendsListAndFiltersAsyncUseCase> initializeFriendsListAndFiltersAsyncUseCaseProvider,
      Provider<FilterListItemsAsPerQuerySyncUseCase> filterListItemsAsPerQuerySyncUseCaseProvider) {
    return new FriendsSearchViewModel_Factory(initializeFriendsListAndFiltersAsyncUseCaseProvider, filterListItemsAsPerQuerySyncUseCaseProvider);
  }

  public static FriendsSearchViewModel newInstance(
      InitializeFriendsListAndFiltersAsyncUseCase initializeFriendsListAndFiltersAsyncUseCase,
      FilterListItemsAsPerQuerySyncUseCase filterListItemsAsPerQuerySyncUseCase) {
    return new FriendsSearchViewModel(initializeFriendsListAndFiltersAsyncUseCase, filterListItemsAsPerQuerySyncUseCase);
  }
}
