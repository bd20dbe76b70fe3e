package com.landevo.base;

import com.landevo.feature.findwork.FindWorkViewModel;
import com.landevo.feature.findwork.LoadJobRequestsIfRequiredUseCaseAsync;
import com.landevo.feature.findwork.LoadJobRequestsNextPageUseCaseAsync;
import com.landevo.feature.findwork.ShouldReloadDataUseCaseSync;
import com.landevo.feature.findwork.ShouldShowLocationPrimerUseCaseAsync;
import com.landevo.feature.findwork.ShouldUpdateBottomSheetStateSyncUseCase;
import com.landevo.feature.incentive.landing.IncentivesLandingViewModel;
import com.landevo.feature.referral.friends.AddInvitedFriendsAsyncUseCase;
import com.landevo.feature.referral.friends.FilterListItemsAsPerQuerySyncUseCase;
import com.landevo.feature.referral.friends.FriendsProfileViewModel;
import com.landevo.feature.referral.friends.FriendsViewModel;
import com.landevo.feature.referral.friends.InitializeFriendsListAndFiltersAsyncUseCase;
import com.landevo.feature.referral.friends.RemindFirstJobAsyncUseCase;
import com.landevo.feature.referral.friends.ResortListItemsIfNeededOnResumeSyncUseCase;
import com.landevo.feature.referral.friends.UpdateListOnFilterSelectionSyncUseCase;
import com.landevo.feature.referral.friends.search.FriendsSearchViewModel;
import dagger.internal.DoubleCheck;
import dagger.internal.MemoizedSentinel;

import javax.inject.Provider;

/*
 * Wires up the singleton dependency graph. The view-model component builds and caches
 * the use cases and view models used by the find-work, friends and incentives screens.
 */
public final class DaggerDroidApp_HiltComponents_SingletonC extends DroidApp_HiltComponents.SingletonC {
  private final DaggerDroidApp_HiltComponents_SingletonC singletonC = this;

  private static final class ActivityRetainedCImpl extends DroidApp_HiltComponents.ActivityRetainedC {
    private final ActivityRetainedCImpl activityRetainedCImpl = this;

    private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

    private static final class ViewModelCImpl extends DroidApp_HiltComponents.ViewModelC {
      private volatile Provider<FindWorkViewModel> findWorkViewModelProvider;

      private volatile Provider<FriendsProfileViewModel> friendsProfileViewModelProvider;

      private volatile Provider<FriendsSearchViewModel> friendsSearchViewModelProvider;

      private volatile Provider<FriendsViewModel> friendsViewModelProvider;

      private volatile Object sendAnalyticsUseCaseAsync = new MemoizedSentinel();

      private volatile Object reconstructBottomSheetListUseCaseSync = new MemoizedSentinel();

      private volatile Object loadJobRequestsIfRequiredUseCaseAsync = new MemoizedSentinel();

      private volatile Object loadJobRequestsNextPageUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldReloadDataUseCaseSync = new MemoizedSentinel();

      private volatile Object shouldShowLocationPrimerUseCaseAsync = new MemoizedSentinel();

      private volatile Object shouldUpdateBottomSheetStateSyncUseCase = new MemoizedSentinel();

      private volatile Object initializeFriendsListAndFiltersAsyncUseCase = new MemoizedSentinel();

      private volatile Object filterListItemsAsPerQuerySyncUseCase = new MemoizedSentinel();

      private volatile Object updateListOnFilterSelectionSyncUseCase = new MemoizedSentinel();

      private volatile Object resortListItemsIfNeededOnResumeSyncUseCase = new MemoizedSentinel();

      private volatile Object addInvitedFriendsAsyncUseCase = new MemoizedSentinel();

      private volatile Object remindFirstJobAsyncUseCase = new MemoizedSentinel();

      private final DaggerDroidApp_HiltComponents_SingletonC singletonC;

      private final ActivityRetainedCImpl activityRetainedCImpl;

      private final ViewModelCImpl viewModelCImpl = this;

      // Each use case is created once on first access (double-checked against the sentinel).
      private LoadJobRequestsIfRequiredUseCaseAsync loadJobRequestsIfRequiredUseCaseAsync() {
        // The volatile read into a local means the common path costs one read and no lock; the
        // field is re-read inside the lock because another thread may have stored the instance
        // between the first check and entering the block.
        Object local_loadJobRequestsIfRequiredUseCaseAsync = loadJobRequestsIfRequiredUseCaseAsync;
        if (local_loadJobRequestsIfRequiredUseCaseAsync instanceof MemoizedSentinel) {
          // Locking on the sentinel itself rather than on this component gives each use case its
          // own lock, so building one use case never blocks threads that want a different one.
          synchronized (local_loadJobRequestsIfRequiredUseCaseAsync) {
            local_loadJobRequestsIfRequiredUseCaseAsync = loadJobRequestsIfRequiredUseCaseAsync;
            if (local_loadJobRequestsIfRequiredUseCaseAsync instanceof MemoizedSentinel) {
              // Building this use case also builds the analytics and bottom-sheet use cases it
              // takes, so those are created first whenever this one is requested before them.
              local_loadJobRequestsIfRequiredUseCaseAsync = new LoadJobRequestsIfRequiredUseCaseAsync(singletonC.nearbyJobsRepository(), sendAnalyticsUseCaseAsync(), reconstructBottomSheetListUseCaseSync(), singletonC.permissionManager(), singletonC.segmentAnalytics());
              // reentrantCheck stores the new instance only while the field still holds the
              // sentinel; if the constructor call above re-entered this method and already stored
              // an instance, a different second instance is rejected as a scoping error instead of
              // silently replacing the first.
              loadJobRequestsIfRequiredUseCaseAsync = DoubleCheck.reentrantCheck(loadJobRequestsIfRequiredUseCaseAsync, local_loadJobRequestsIfRequiredUseCaseAsync);
            }
          }
        }
        // After the first successful call the field holds the instance and never the sentinel
        // again, so the cast cannot fail; if a constructor throws, the sentinel stays and the next
        // call tries again.
        return (LoadJobRequestsIfRequiredUseCaseAsync) local_loadJobRequestsIfRequiredUseCaseAsync;
      }

      private LoadJobRequestsNextPageUseCaseAsync loadJobRequestsNextPageUseCaseAsync() {
        Object local_loadJobRequestsNextPageUseCaseAsync = loadJobRequestsNextPageUseCaseAsync;
        if (local_loadJobRequestsNextPageUseCaseAsync instanceof MemoizedSentinel) {
          synchronized (local_loadJobRequestsNextPageUseCaseAsync) {
            local_loadJobRequestsNextPageUseCaseAsync = loadJobRequestsNextPageUseCaseAsync;
            if (local_loadJobRequestsNextPageUseCaseAsync instanceof MemoizedSentinel) {
              // Shares the same nearby-jobs repository, analytics use case and bottom-sheet list
              // use case instances as the if-required loader, because those are memoized in this
              // component.
              local_loadJobRequestsNextPageUseCaseAsync = new LoadJobRequestsNextPageUseCaseAsync(singletonC.nearbyJobsRepository(), sendAnalyticsUseCaseAsync(), reconstructBottomSheetListUseCaseSync());
              loadJobRequestsNextPageUseCaseAsync = DoubleCheck.reentrantCheck(loadJobRequestsNextPageUseCaseAsync, local_loadJobRequestsNextPageUseCaseAsync);
            }
          }
        }
        return (LoadJobRequestsNextPageUseCaseAsync) local_loadJobRequestsNextPageUseCaseAsync;
      }

      private ShouldReloadDataUseCaseSync shouldReloadDataUseCaseSync() {
        Object local_shouldReloadDataUseCaseSync = shouldReloadDataUseCaseSync;
        if (local_shouldReloadDataUseCaseSync instanceof MemoizedSentinel) {
          synchronized (local_shouldReloadDataUseCaseSync) {
            local_shouldReloadDataUseCaseSync = shouldReloadDataUseCaseSync;
            if (local_shouldReloadDataUseCaseSync instanceof MemoizedSentinel) {
              // Like every memoized use case here, one instance serves all view models created by
              // this component, so any state it keeps is shared between them.
              local_shouldReloadDataUseCaseSync = new ShouldReloadDataUseCaseSync(singletonC.permissionManager(), singletonC.userRepository());
              shouldReloadDataUseCaseSync = DoubleCheck.reentrantCheck(shouldReloadDataUseCaseSync, local_shouldReloadDataUseCaseSync);
            }
          }
        }
        return (ShouldReloadDataUseCaseSync) local_shouldReloadDataUseCaseSync;
      }

      private ShouldShowLocationPrimerUseCaseAsync shouldShowLocationPrimerUseCaseAsync() {
        Object local_shouldShowLocationPrimerUseCaseAsync = shouldShowLocationPrimerUseCaseAsync;
        if (local_shouldShowLocationPrimerUseCaseAsync instanceof MemoizedSentinel) {
          synchronized (local_shouldShowLocationPrimerUseCaseAsync) {
            local_shouldShowLocationPrimerUseCaseAsync = shouldShowLocationPrimerUseCaseAsync;
            if (local_shouldShowLocationPrimerUseCaseAsync instanceof MemoizedSentinel) {
              local_shouldShowLocationPrimerUseCaseAsync = new ShouldShowLocationPrimerUseCaseAsync(singletonC.permissionManager(), singletonC.findWorkSignedInRepository(), singletonC.myJobsManager());
              shouldShowLocationPrimerUseCaseAsync = DoubleCheck.reentrantCheck(shouldShowLocationPrimerUseCaseAsync, local_shouldShowLocationPrimerUseCaseAsync);
            }
          }
        }
        return (ShouldShowLocationPrimerUseCaseAsync) local_shouldShowLocationPrimerUseCaseAsync;
      }

      private ShouldUpdateBottomSheetStateSyncUseCase shouldUpdateBottomSheetStateSyncUseCase() {
        Object local_shouldUpdateBottomSheetStateSyncUseCase = shouldUpdateBottomSheetStateSyncUseCase;
        if (local_shouldUpdateBottomSheetStateSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_shouldUpdateBottomSheetStateSyncUseCase) {
            local_shouldUpdateBottomSheetStateSyncUseCase = shouldUpdateBottomSheetStateSyncUseCase;
            if (local_shouldUpdateBottomSheetStateSyncUseCase instanceof MemoizedSentinel) {
              // Takes no dependencies, but is still memoized so every view model from this
              // component gets the same instance.
              local_shouldUpdateBottomSheetStateSyncUseCase = new ShouldUpdateBottomSheetStateSyncUseCase();
              shouldUpdateBottomSheetStateSyncUseCase = DoubleCheck.reentrantCheck(shouldUpdateBottomSheetStateSyncUseCase, local_shouldUpdateBottomSheetStateSyncUseCase);
            }
          }
        }
        return (ShouldUpdateBottomSheetStateSyncUseCase) local_shouldUpdateBottomSheetStateSyncUseCase;
      }

      private FindWorkViewModel findWorkViewModel() {
        // Not memoized: every call returns a new view model, while the use cases passed in are the
        // shared cached instances.
        return new FindWorkViewModel(singletonC.permissionManager(), resourceResolver(), loadJobRequestsIfRequiredUseCaseAsync(), loadJobRequestsNextPageUseCaseAsync(), shouldReloadDataUseCaseSync(), shouldShowLocationPrimerUseCaseAsync(), shouldUpdateBottomSheetStateSyncUseCase(), singletonC.nearbyJobsRepository(), singletonC.findWorkSignedInRepository(), singletonC.segmentAnalytics());
      }

      /**
       * The provider is cached without a lock; two threads racing here may each create one, which
       * is harmless because both switch on the same id and build an equal view model.
       */
      private Provider<FindWorkViewModel> findWorkViewModelProvider() {
        Provider<FindWorkViewModel> local_findWorkViewModelProvider = findWorkViewModelProvider;
        if (local_findWorkViewModelProvider == null) {
          // The number 4 is the id the switching provider uses to choose which view model to
          // build; it must match that provider's dispatch, so renumbering here alone would return
          // the wrong type.
          local_findWorkViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 4);
          findWorkViewModelProvider = local_findWorkViewModelProvider;
        }
        return local_findWorkViewModelProvider;
      }

      private FriendsProfileViewModel friendsProfileViewModel() {
        // Built fresh on every call and holds only the internal API from the singleton component.
        return new FriendsProfileViewModel(singletonC.internalApi());
      }

      private Provider<FriendsProfileViewModel> friendsProfileViewModelProvider() {
        Provider<FriendsProfileViewModel> local_friendsProfileViewModelProvider = friendsProfileViewModelProvider;
        if (local_friendsProfileViewModelProvider == null) {
          // Id 5 selects the friends profile view model in the switching provider.
          local_friendsProfileViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 5);
          friendsProfileViewModelProvider = local_friendsProfileViewModelProvider;
        }
        return local_friendsProfileViewModelProvider;
      }

      /**
       * The friends screen and the friends search screen both get this one instance when their
       * view models come from the same component.
       */
      private InitializeFriendsListAndFiltersAsyncUseCase initializeFriendsListAndFiltersAsyncUseCase(
          ) {
        Object local_initializeFriendsListAndFiltersAsyncUseCase = initializeFriendsListAndFiltersAsyncUseCase;
        if (local_initializeFriendsListAndFiltersAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_initializeFriendsListAndFiltersAsyncUseCase) {
            local_initializeFriendsListAndFiltersAsyncUseCase = initializeFriendsListAndFiltersAsyncUseCase;
            if (local_initializeFriendsListAndFiltersAsyncUseCase instanceof MemoizedSentinel) {
              // Built with the singleton internal API, so the list it loads comes through the same
              // client the other friends use cases use.
              local_initializeFriendsListAndFiltersAsyncUseCase = new InitializeFriendsListAndFiltersAsyncUseCase(singletonC.internalApi());
              initializeFriendsListAndFiltersAsyncUseCase = DoubleCheck.reentrantCheck(initializeFriendsListAndFiltersAsyncUseCase, local_initializeFriendsListAndFiltersAsyncUseCase);
            }
          }
        }
        return (InitializeFriendsListAndFiltersAsyncUseCase) local_initializeFriendsListAndFiltersAsyncUseCase;
      }

      private FilterListItemsAsPerQuerySyncUseCase filterListItemsAsPerQuerySyncUseCase() {
        Object local_filterListItemsAsPerQuerySyncUseCase = filterListItemsAsPerQuerySyncUseCase;
        if (local_filterListItemsAsPerQuerySyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_filterListItemsAsPerQuerySyncUseCase) {
            local_filterListItemsAsPerQuerySyncUseCase = filterListItemsAsPerQuerySyncUseCase;
            if (local_filterListItemsAsPerQuerySyncUseCase instanceof MemoizedSentinel) {
              // No dependencies, still memoized so search view models from this component share
              // it.
              local_filterListItemsAsPerQuerySyncUseCase = new FilterListItemsAsPerQuerySyncUseCase();
              filterListItemsAsPerQuerySyncUseCase = DoubleCheck.reentrantCheck(filterListItemsAsPerQuerySyncUseCase, local_filterListItemsAsPerQuerySyncUseCase);
            }
          }
        }
        return (FilterListItemsAsPerQuerySyncUseCase) local_filterListItemsAsPerQuerySyncUseCase;
      }

      private FriendsSearchViewModel friendsSearchViewModel() {
        // New view model per call; both use cases are the shared cached instances.
        return new FriendsSearchViewModel(initializeFriendsListAndFiltersAsyncUseCase(), filterListItemsAsPerQuerySyncUseCase());
      }

      private Provider<FriendsSearchViewModel> friendsSearchViewModelProvider() {
        Provider<FriendsSearchViewModel> local_friendsSearchViewModelProvider = friendsSearchViewModelProvider;
        if (local_friendsSearchViewModelProvider == null) {
          // Id 6 selects the friends search view model in the switching provider.
          local_friendsSearchViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 6);
          friendsSearchViewModelProvider = local_friendsSearchViewModelProvider;
        }
        return local_friendsSearchViewModelProvider;
      }

      private UpdateListOnFilterSelectionSyncUseCase updateListOnFilterSelectionSyncUseCase() {
        Object local_updateListOnFilterSelectionSyncUseCase = updateListOnFilterSelectionSyncUseCase;
        if (local_updateListOnFilterSelectionSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_updateListOnFilterSelectionSyncUseCase) {
            local_updateListOnFilterSelectionSyncUseCase = updateListOnFilterSelectionSyncUseCase;
            if (local_updateListOnFilterSelectionSyncUseCase instanceof MemoizedSentinel) {
              // No dependencies; memoized like the others so one instance is shared.
              local_updateListOnFilterSelectionSyncUseCase = new UpdateListOnFilterSelectionSyncUseCase();
              updateListOnFilterSelectionSyncUseCase = DoubleCheck.reentrantCheck(updateListOnFilterSelectionSyncUseCase, local_updateListOnFilterSelectionSyncUseCase);
            }
          }
        }
        return (UpdateListOnFilterSelectionSyncUseCase) local_updateListOnFilterSelectionSyncUseCase;
      }

      private ResortListItemsIfNeededOnResumeSyncUseCase resortListItemsIfNeededOnResumeSyncUseCase(
          ) {
        Object local_resortListItemsIfNeededOnResumeSyncUseCase = resortListItemsIfNeededOnResumeSyncUseCase;
        if (local_resortListItemsIfNeededOnResumeSyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_resortListItemsIfNeededOnResumeSyncUseCase) {
            local_resortListItemsIfNeededOnResumeSyncUseCase = resortListItemsIfNeededOnResumeSyncUseCase;
            if (local_resortListItemsIfNeededOnResumeSyncUseCase instanceof MemoizedSentinel) {
              // No dependencies; memoized so the friends view model gets the same instance each
              // time.
              local_resortListItemsIfNeededOnResumeSyncUseCase = new ResortListItemsIfNeededOnResumeSyncUseCase();
              resortListItemsIfNeededOnResumeSyncUseCase = DoubleCheck.reentrantCheck(resortListItemsIfNeededOnResumeSyncUseCase, local_resortListItemsIfNeededOnResumeSyncUseCase);
            }
          }
        }
        return (ResortListItemsIfNeededOnResumeSyncUseCase) local_resortListItemsIfNeededOnResumeSyncUseCase;
      }

      private AddInvitedFriendsAsyncUseCase addInvitedFriendsAsyncUseCase() {
        Object local_addInvitedFriendsAsyncUseCase = addInvitedFriendsAsyncUseCase;
        if (local_addInvitedFriendsAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_addInvitedFriendsAsyncUseCase) {
            local_addInvitedFriendsAsyncUseCase = addInvitedFriendsAsyncUseCase;
            if (local_addInvitedFriendsAsyncUseCase instanceof MemoizedSentinel) {
              // Uses the singleton internal API, the same one passed to the other friends use
              // cases.
              local_addInvitedFriendsAsyncUseCase = new AddInvitedFriendsAsyncUseCase(singletonC.internalApi());
              addInvitedFriendsAsyncUseCase = DoubleCheck.reentrantCheck(addInvitedFriendsAsyncUseCase, local_addInvitedFriendsAsyncUseCase);
            }
          }
        }
        return (AddInvitedFriendsAsyncUseCase) local_addInvitedFriendsAsyncUseCase;
      }

      private RemindFirstJobAsyncUseCase remindFirstJobAsyncUseCase() {
        Object local_remindFirstJobAsyncUseCase = remindFirstJobAsyncUseCase;
        if (local_remindFirstJobAsyncUseCase instanceof MemoizedSentinel) {
          synchronized (local_remindFirstJobAsyncUseCase) {
            local_remindFirstJobAsyncUseCase = remindFirstJobAsyncUseCase;
            if (local_remindFirstJobAsyncUseCase instanceof MemoizedSentinel) {
              // Uses the singleton internal API, the same one passed to the other friends use
              // cases.
              local_remindFirstJobAsyncUseCase = new RemindFirstJobAsyncUseCase(singletonC.internalApi());
              remindFirstJobAsyncUseCase = DoubleCheck.reentrantCheck(remindFirstJobAsyncUseCase, local_remindFirstJobAsyncUseCase);
            }
          }
        }
        return (RemindFirstJobAsyncUseCase) local_remindFirstJobAsyncUseCase;
      }

      private FriendsViewModel friendsViewModel() {
        // Creating this view model first forces creation of any of its five use cases not yet
        // cached; the list-initializing one is then reused by the search view model.
        return new FriendsViewModel(initializeFriendsListAndFiltersAsyncUseCase(), updateListOnFilterSelectionSyncUseCase(), resortListItemsIfNeededOnResumeSyncUseCase(), addInvitedFriendsAsyncUseCase(), remindFirstJobAsyncUseCase(), singletonC.segmentAnalytics());
      }

      private Provider<FriendsViewModel> friendsViewModelProvider() {
        Provider<FriendsViewModel> local_friendsViewModelProvider = friendsViewModelProvider;
        if (local_friendsViewModelProvider == null) {
          // Id 7 selects the friends view model in the switching provider.
          local_friendsViewModelProvider = new SwitchingProvider<>(singletonC, activityRetainedCImpl, viewModelCImpl, 7);
          friendsViewModelProvider = local_friendsViewModelProvider;
        }
        return local_friendsViewModelProvider;
      }

      private IncentivesLandingViewModel incentivesLandingViewModel() {
        // No provider method caches a provider for this view model here; each call builds a new
        // instance from the singleton internal API.
        return new IncentivesLandingViewModel(singletonC.internalApi());
      }
    }
  }
}
