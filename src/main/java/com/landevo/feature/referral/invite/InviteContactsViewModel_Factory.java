/*
 * Builds InviteContactsViewModel instances for Dagger. It keeps one Provider per constructor
 * dependency, and on every get() it asks each Provider for a value and passes all eight to
 * newInstance in constructor order. The dependency graph uses create() to wire the Providers,
 * while newInstance() lets code that already holds the eight dependencies build the view model
 * directly. The only state is the eight final Provider fields, and no view model is cached, so
 * each get() returns a new object.
 */
package com.landevo.feature.referral.invite;

import com.squareup.moshi.Moshi;
import com.landevo.feature.referral.friends.AddInvitedFriendsAsyncUseCase;
import com.landevo.reporting.SegmentAnalytics;
import com.landevo.repository.UserRepository;
import com.landevo.utils.PermissionManager;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class InviteContactsViewModel_Factory implements Factory<InviteContactsViewModel> {
  // Every Provider field is set once in the constructor and read once per get() call. Whether a
  // provider hands back a shared or a fresh dependency depends on that provider's own scoping, not
  // on this factory.
  private final Provider<PermissionManager> permissionManagerProvider;

  private final Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider;

  private final Provider<RefreshListItemsIfNeededOnResumeAsyncUseCase> refreshListItemsIfNeededOnResumeAsyncUseCaseProvider;

  private final Provider<GetListItemsForQueryAsyncUseCase> getListItemsForQueryAsyncUseCaseProvider;

  private final Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider;

  private final Provider<UserRepository> userRepositoryProvider;

  private final Provider<SegmentAnalytics> segmentAnalyticsProvider;

  private final Provider<Moshi> moshiProvider;

  // Stores the providers exactly as given without checking them, so a null Provider only fails
  // later, when get() dereferences it.
  public InviteContactsViewModel_Factory(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider,
      Provider<RefreshListItemsIfNeededOnResumeAsyncUseCase> refreshListItemsIfNeededOnResumeAsyncUseCaseProvider,
      Provider<GetListItemsForQueryAsyncUseCase> getListItemsForQueryAsyncUseCaseProvider,
      Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider) {
    this.permissionManagerProvider = permissionManagerProvider;
    this.initializeContactsAndGetListAsyncUseCaseProvider = initializeContactsAndGetListAsyncUseCaseProvider;
    this.refreshListItemsIfNeededOnResumeAsyncUseCaseProvider = refreshListItemsIfNeededOnResumeAsyncUseCaseProvider;
    this.getListItemsForQueryAsyncUseCaseProvider = getListItemsForQueryAsyncUseCaseProvider;
    this.addInvitedFriendsAsyncUseCaseProvider = addInvitedFriendsAsyncUseCaseProvider;
    this.userRepositoryProvider = userRepositoryProvider;
    this.segmentAnalyticsProvider = segmentAnalyticsProvider;
    this.moshiProvider = moshiProvider;
  }

  @Override
  public InviteContactsViewModel get() {
    // Providers are called left to right as Java evaluates the arguments. If one of them throws,
    // the later providers are never asked and no view model is built.
    return newInstance(permissionManagerProvider.get(), initializeContactsAndGetListAsyncUseCaseProvider.get(), refreshListItemsIfNeededOnResumeAsyncUseCaseProvider.get(), getListItemsForQueryAsyncUseCaseProvider.get(), addInvitedFriendsAsyncUseCaseProvider.get(), userRepositoryProvider.get(), segmentAnalyticsProvider.get(), moshiProvider.get());
  }

  // Does the same as the constructor. It is the static entry point that wiring code calls to
  // obtain a factory bound to these eight providers.
  public static InviteContactsViewModel_Factory create(
      Provider<PermissionManager> permissionManagerProvider,
      Provider<InitializeContactsAndGetListAsyncUseCase> initializeContactsAndGetListAsyncUseCaseProvider,
      Provider<RefreshListItemsIfNeededOnResumeAsyncUseCase> refreshListItemsIfNeededOnResumeAsyncUseCaseProvider,
      Provider<GetListItemsForQueryAsyncUseCase> getListItemsForQueryAsyncUseCaseProvider,
      Provider<AddInvitedFriendsAsyncUseCase> addInvitedFriendsAsyncUseCaseProvider,
      Provider<UserRepository> userRepositoryProvider,
      Provider<SegmentAnalytics> segmentAnalyticsProvider, Provider<Moshi> moshiProvider) {
    return new InviteContactsViewModel_Factory(permissionManagerProvider, initializeContactsAndGetListAsyncUseCaseProvider, refreshListItemsIfNeededOnResumeAsyncUseCaseProvider, getListItemsForQueryAsyncUseCaseProvider, addInvitedFriendsAsyncUseCaseProvider, userRepositoryProvider, segmentAnalyticsProvider, moshiProvider);
  }

  // Passes the dependencies through unchanged. Adding a constructor parameter to
  // InviteContactsViewModel means adding a field, a constructor and create() parameter, and a
  // get() argument here as well.
  public static InviteContactsViewModel newInstance(PermissionManager permissionManager,
      InitializeContactsAndGetListAsyncUseCase initializeContactsAndGetListAsyncUseCase,
      RefreshListItemsIfNeededOnResumeAsyncUseCase refreshListItemsIfNeededOnResumeAsyncUseCase,
      GetListItemsForQueryAsyncUseCase getListItemsForQueryAsyncUseCase,
      AddInvitedFriendsAsyncUseCase addInvitedFriendsAsyncUseCase, UserRepository userRepository,
      SegmentAnalytics segmentAnalytics, Moshi moshi) {
    return new InviteContactsViewModel(permissionManager, initializeContactsAndGetListAsyncUseCase, refreshListItemsIfNeededOnResumeAsyncUseCase, getListItemsForQueryAsyncUseCase, addInvitedFriendsAsyncUseCase, userRepository, segmentAnalytics, moshi);
  }
}
